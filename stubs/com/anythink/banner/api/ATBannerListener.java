// Stand-in for an SDK that no registry serves: only the members this project calls.
package com.anythink.banner.api;

import com.anythink.core.api.AdError;

/**
 * The SDK's banner listener also declares click, show, close and auto-refresh callbacks, which
 * this stub leaves out.
 */
public interface ATBannerListener {
    void onBannerLoaded();

    void onBannerFailed(AdError adError);
}
