// Stand-in for an SDK that no registry serves: only the members this project calls.
package com.anythink.core.api;

/**
 * Empty in this stub; the SDK's ATAdInfo carries details of the shown ad.
 */
public class ATAdInfo {
}
