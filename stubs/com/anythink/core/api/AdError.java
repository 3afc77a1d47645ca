// Stand-in for an SDK that no registry serves: only the members this project calls.
package com.anythink.core.api;

public class AdError {

    private final String mDesc;

    AdError(String desc) {
        mDesc = desc;
    }

    /**
     * The SDK's full error info also lists error codes; this stub gives only the description.
     */
    public String getFullErrorInfo() {
        return "desc:" + mDesc;
    }
}
