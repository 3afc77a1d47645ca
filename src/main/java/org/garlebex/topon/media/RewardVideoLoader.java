/*
 * Wraps one ATRewardVideoAd for a single placement; index and id are fixed at construction, so
 * there is one instance per entry of Constants.VIDEO_POS_ID. init binds it to an activity,
 * loadVideo asks the SDK, and the load callback shows the video on that activity at once. The
 * play, reward and close callbacks only log, tagged with the index and posId, which is how AdsTest
 * checks that loadVideo(1) reached the second entry.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * The rewarded video for one entry of Constants.VIDEO_POS_ID, shown as soon as it has loaded.
 */
public class RewardVideoLoader implements ATRewardVideoListener {

    /**
     * Position of mPosId in the comma-separated list; used only in log lines.
     */
    private final int mIndex;
    private final String mPosId;
    private Activity mActivity;
    private ATRewardVideoAd mRewardVideoAd;

    public RewardVideoLoader(int index, String posId) {
        mIndex = index;
        mPosId = posId;
    }

    public void init(Activity activity) {
        Log.d(TopOnMediaManager.TAG, "RewardVideoLoader init: index=" + mIndex + " posId=" + mPosId);
        // Kept because show needs an Activity and the load callback receives none.
        mActivity = activity;
        mRewardVideoAd = new ATRewardVideoAd(activity, mPosId);
        mRewardVideoAd.setAdListener(this);
    }

    public void loadVideo() {
        mRewardVideoAd.load();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        mRewardVideoAd.show(mActivity);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.d(TopOnMediaManager.TAG, "RewardVideoLoader onRewardedVideoAdFailed: index=" + mIndex + " " + adError.getFullErrorInfo());
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        Log.d(TopOnMediaManager.TAG, "RewardVideoLoader onRewardedVideoAdPlayStart: index=" + mIndex);
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Log.d(TopOnMediaManager.TAG, "RewardVideoLoader onReward: index=" + mIndex + " posId=" + mPosId);
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        Log.d(TopOnMediaManager.TAG, "RewardVideoLoader onRewardedVideoAdClosed: index=" + mIndex);
    }
}
