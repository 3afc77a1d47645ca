// Stand-in for an SDK that no registry serves: only the members this project calls.
// A loaded banner is a solid blue placeholder.
package com.anythink.banner.api;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {

    private String mPlacementId;
    private ATBannerListener mListener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        mListener = listener;
    }

    /**
     * Unlike the SDK, which fetches a banner over the network and calls back later, this answers
     * at once, inside the call.
     */
    public void loadAd() {
        Log.d("ATBannerView", "loadAd: " + mPlacementId);
        AdError error = ATSDK.loadError();
        if (error != null) {
            mListener.onBannerFailed(error);
            return;
        }
        setBackgroundColor(0xFF1E88E5);
        mListener.onBannerLoaded();
    }
}
