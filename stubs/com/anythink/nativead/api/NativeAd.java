// Stand-in for an SDK that no registry serves: only the members this project calls.
// A rendered native ad is a solid green placeholder.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {

    /**
     * The SDK fills the view with the ad's content; this ignores selfRenderView and only sets a
     * background colour.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.setBackgroundColor(0xFF43A047);
    }
}
