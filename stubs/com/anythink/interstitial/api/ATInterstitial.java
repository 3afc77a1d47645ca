// Stand-in for an SDK that no registry serves: only the members this project calls.
// Showing a loaded ad reports it shown, then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {

    private final String mPlacementId;
    private ATInterstitialListener mListener;

    public ATInterstitial(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        mListener = listener;
    }

    public void load() {
        Log.d("ATInterstitial", "load: " + mPlacementId);
        AdError error = ATSDK.loadError();
        if (error == null) {
            mListener.onInterstitialAdLoaded();
        } else {
            mListener.onInterstitialAdLoadFail(error);
        }
    }

    /**
     * The SDK opens a full-screen ad and reports the close only when the user dismisses it; this
     * reports both at once.
     */
    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        mListener.onInterstitialAdShow(info);
        mListener.onInterstitialAdClose(info);
    }
}
