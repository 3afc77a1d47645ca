/*
 * Wraps one ATInterstitial bound to the activity given to init. load asks the SDK, and the load
 * callback shows the ad on that same activity at once, so every successful load ends in a show.
 * Failures, shows and closes are only logged under TopOnMediaManager.TAG, where AdsTest looks for
 * them. init must run before load.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * The interstitial for Constants.INTER_POS_ID, shown as soon as it has loaded.
 */
public class InterstitialLoader implements ATInterstitialListener {

    private Activity mActivity;
    private ATInterstitial mInterstitial;

    public void init(Activity activity) {
        Log.d(TopOnMediaManager.TAG, "InterstitialLoader init: " + Constants.INTER_POS_ID);
        // Kept because show needs an Activity and the load callback receives none.
        mActivity = activity;
        mInterstitial = new ATInterstitial(activity, Constants.INTER_POS_ID);
        mInterstitial.setAdListener(this);
    }

    public void load() {
        mInterstitial.load();
    }

    @Override
    public void onInterstitialAdLoaded() {
        mInterstitial.show(mActivity);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.d(TopOnMediaManager.TAG, "InterstitialLoader onInterstitialAdLoadFail: " + adError.getFullErrorInfo());
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        Log.d(TopOnMediaManager.TAG, "InterstitialLoader onInterstitialAdShow");
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        Log.d(TopOnMediaManager.TAG, "InterstitialLoader onInterstitialAdClose");
    }
}
