/*
 * Owns one ATBannerView, which init adds to the host container hidden. load records whether the
 * result should appear and asks the SDK for an ad; the SDK's onBannerLoaded callback then turns
 * the view visible only if that flag was set. hide changes visibility only, so a later load(true)
 * shows the banner again. init must run before load or hide, since both use mBannerView.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.AdError;

/**
 * The banner for Constants.BANNER_POS_ID, 50dp high at the bottom of the container. It stays
 * hidden until a load asked to show it has loaded.
 */
public class BannerLoader implements ATBannerListener {

    private ATBannerView mBannerView;
    /**
     * Read only in onBannerLoaded, which can only turn the view on: load(false) keeps a hidden
     * banner hidden but does not hide one already showing.
     */
    private boolean mIsShow;

    public void init(Activity activity, FrameLayout container) {
        Log.d(TopOnMediaManager.TAG, "BannerLoader init: " + Constants.BANNER_POS_ID);
        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId(Constants.BANNER_POS_ID);
        mBannerView.setBannerAdListener(this);
        mBannerView.setVisibility(View.GONE);
        container.addView(mBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                TopOnMediaManager.dip2px(activity, 50), Gravity.BOTTOM));
    }

    public void load(boolean isShow) {
        mIsShow = isShow;
        mBannerView.loadAd();
    }

    public void hide() {
        mBannerView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLoaded() {
        if (mIsShow) {
            mBannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // A failed load is only logged and leaves the view's visibility as it was.
        Log.d(TopOnMediaManager.TAG, "BannerLoader onBannerFailed: " + adError.getFullErrorInfo());
    }
}
