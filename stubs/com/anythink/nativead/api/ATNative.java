// Stand-in for an SDK that no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATNative {

    private final String mPlacementId;
    private final ATNativeNetworkListener mListener;
    private NativeAd mNativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        mPlacementId = placementId;
        mListener = listener;
    }

    /**
     * Unlike the SDK, which requests over the network and calls back later, this calls the
     * listener inside makeAdRequest.
     */
    public void makeAdRequest() {
        Log.d("ATNative", "makeAdRequest: " + mPlacementId);
        AdError error = ATSDK.loadError();
        if (error != null) {
            mListener.onNativeAdLoadFail(error);
            return;
        }
        mNativeAd = new NativeAd();
        mListener.onNativeAdLoaded();
    }

    /** The loaded ad, handed out once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd ad = mNativeAd;
        mNativeAd = null;
        return ad;
    }
}
