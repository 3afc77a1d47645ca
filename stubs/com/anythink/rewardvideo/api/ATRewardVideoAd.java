// Stand-in for an SDK that no registry serves: only the members this project calls.
// Showing a loaded video reports it started, rewarded, then closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final String mPlacementId;
    private ATRewardVideoListener mListener;

    public ATRewardVideoAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        mListener = listener;
    }

    public void load() {
        Log.d("ATRewardVideoAd", "load: " + mPlacementId);
        AdError error = ATSDK.loadError();
        if (error == null) {
            mListener.onRewardedVideoAdLoaded();
        } else {
            mListener.onRewardedVideoAdFailed(error);
        }
    }

    /**
     * The SDK plays the video and rewards only after it is watched; this fires start, reward and
     * close at once.
     */
    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        mListener.onRewardedVideoAdPlayStart(info);
        mListener.onReward(info);
        mListener.onRewardedVideoAdClosed(info);
    }
}
