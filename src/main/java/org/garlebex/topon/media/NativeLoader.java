/*
 * Owns the ATNative request object and the ATNativeAdView it renders into, which init adds to the
 * container hidden. load starts a request; onNativeAdLoaded takes the loaded ad from the SDK,
 * draws it into the view and makes it visible. A failed load is only logged and leaves the view as
 * it was. init must run before load.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;

/**
 * The native ad for Constants.NATIVE_POS_ID, 250dp high in the middle of the container. It stays
 * hidden until an ad has loaded and been rendered into it.
 */
public class NativeLoader implements ATNativeNetworkListener {

    private ATNative mATNative;
    private ATNativeAdView mAdView;

    public void init(Activity activity, FrameLayout container) {
        Log.d(TopOnMediaManager.TAG, "NativeLoader init: " + Constants.NATIVE_POS_ID);
        mATNative = new ATNative(activity, Constants.NATIVE_POS_ID, this);
        mAdView = new ATNativeAdView(activity);
        mAdView.setVisibility(View.GONE);
        container.addView(mAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                TopOnMediaManager.dip2px(activity, 250), Gravity.CENTER));
    }

    public void load() {
        mATNative.makeAdRequest();
    }

    @Override
    public void onNativeAdLoaded() {
        // Renders into the view added in init; the null second argument passes no self-rendered
        // layout.
        mATNative.getNativeAd().renderAdContainer(mAdView, null);
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        Log.d(TopOnMediaManager.TAG, "NativeLoader onNativeAdLoadFail: " + adError.getFullErrorInfo());
    }
}
