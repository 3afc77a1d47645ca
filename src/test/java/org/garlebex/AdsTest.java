/*
 * Robolectric tests that set MainActivity up before each test, then call TopOnMediaManager's
 * static methods and check the views in the container it keeps and the log lines the loaders
 * write. The SDK used here answers every load synchronously inside the call, so visibility and
 * logs can be asserted right after it. Ids in Constants are static, so a test that changes one
 * puts it back.
 */
package org.garlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNativeAdView;
import com.umeng.commonsdk.UMConfigure;

import org.garlebex.topon.media.Constants;
import org.garlebex.topon.media.TopOnMediaManager;
import org.garlebex.umeng.UmengEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Ad placements, on the app as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ActivityController<MainActivity> controller;
    private FrameLayout container;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate has already handed the container and
        // activity to TopOnMediaManager.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The container as TopOnMediaManager holds it; child() searches its direct children.
        container = TopOnMediaManager.mContainer;
    }

    /**
     * Substring match over everything logged under the tag so far, so a line from any earlier step
     * also satisfies it; UtilsTest reuses it.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * First direct child of the given class, or null when there is none, so a missing placement
     * fails the caller's assertion with a NullPointerException rather than a value mismatch.
     */
    private <T extends View> T child(Class<T> type) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (type.isInstance(container.getChildAt(i))) {
                return type.cast(container.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void appStartsAndSetsUpEachPlacement() {
        assertTrue(ATSDK.inited);
        assertEquals(UmengEvent.channel, UMConfigure.channel);
        assertEquals(controller.get(), TopOnMediaManager.mHost);
        // Two reward loaders because VIDEO_POS_ID holds two comma-separated ids.
        assertEquals(2, TopOnMediaManager.arrRewardVideoLoader.size());
        assertEquals(View.GONE, child(ATBannerView.class).getVisibility());
        assertEquals(View.GONE, child(ATNativeAdView.class).getVisibility());
        // Drives the remaining lifecycle so pause, resume and destroy reach the manager; only the
        // destroy log line is checked.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(logged(TopOnMediaManager.TAG, "onActivityDestroy"));
    }

    @Test
    public void bannerShowsHidesAndLoadsHidden() {
        // With isShow false the synchronous onBannerLoaded leaves the view GONE; the no-argument
        // form must then make it visible.
        TopOnMediaManager.loadBanner(false);
        assertEquals(View.GONE, child(ATBannerView.class).getVisibility());
        TopOnMediaManager.loadBanner();
        assertEquals(View.VISIBLE, child(ATBannerView.class).getVisibility());
        TopOnMediaManager.hideBanner();
        assertEquals(View.GONE, child(ATBannerView.class).getVisibility());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        TopOnMediaManager.loadInter();
        // A successful load shows at once, and the SDK here reports shown and then closed inside
        // that call, so both lines exist after one loadInter.
        assertTrue(logged(TopOnMediaManager.TAG, "onInterstitialAdShow"));
        assertTrue(logged(TopOnMediaManager.TAG, "onInterstitialAdClose"));
    }

    @Test
    public void videoRewardsItsIndexAndIgnoresIdsOutOfRange() {
        // Index 1 picks the second id in VIDEO_POS_ID, which the reward log line names.
        TopOnMediaManager.loadVideo(1);
        assertTrue(logged(TopOnMediaManager.TAG, "onReward: index=1 posId=YOUR_VIDEO_POS_ID_1"));
        // 2 and -1 fall outside the two loaders; each is only logged, with no exception.
        TopOnMediaManager.loadVideo(2);
        TopOnMediaManager.loadVideo(-1);
        assertTrue(logged(TopOnMediaManager.TAG, "posId out of index, posId=2"));
        assertTrue(logged(TopOnMediaManager.TAG, "posId out of index, posId=-1"));
    }

    @Test
    public void nativeAdIsShownInTheContainer() {
        TopOnMediaManager.loadNative();
        assertEquals(View.VISIBLE, child(ATNativeAdView.class).getVisibility());
    }

    @Test
    public void showInterHidesTheSoftInput() {
        // showInter is checked on the window's soft-input mode, not on any ad view.
        TopOnMediaManager.showInter();
        int mode = controller.get().getWindow().getAttributes().softInputMode;
        // Masking keeps only the state bits of softInputMode, so adjust flags set elsewhere do not
        // affect the comparison.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, mode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dip2pxRoundsToTheNearestPixel() {
        // hdpi has density 1.5: 3dp is 4.5px, which rounds to 5, where plain truncation would give
        // 4.
        assertEquals(5, TopOnMediaManager.dip2px(controller.get(), 3));
    }

    @Test
    public void getResourceIdFindsAppResources() {
        // getResourceId looks the type and name up among the app's resources: app_name resolves to
        // a real id, an unknown name gives 0.
        assertEquals("Garlebex", controller.get().getString(TopOnMediaManager.getResourceId("string", "app_name")));
        assertEquals(0, TopOnMediaManager.getResourceId("string", "no_such_name"));
    }

    @Test
    public void placementWithIdZeroOrEmptyIsSkipped() {
        // Both ways of leaving a placement unset are tried at once: "0" for the banner, "" for the
        // native ad.
        Constants.BANNER_POS_ID = "0";
        Constants.NATIVE_POS_ID = "";
        try {
            // start() is rerun so a fresh activity is set up with the changed ids; with both views
            // skipped the container must stay empty.
            start();
            assertEquals(0, container.getChildCount());
        } finally {
            // Restored in finally because Constants is static and would otherwise leak into later
            // tests.
            Constants.BANNER_POS_ID = "YOUR_BANNER_POS_ID";
            Constants.NATIVE_POS_ID = "YOUR_NATIVE_POS_ID";
        }
    }

    @Test
    public void loadBeforeSdkInitReportsFailure() {
        // Clears the SDK's init flag so the next load reports an AdError; the loader must log the
        // failure and never show.
        ATSDK.inited = false;
        TopOnMediaManager.loadInter();
        assertTrue(logged(TopOnMediaManager.TAG, "onInterstitialAdLoadFail"));
        assertFalse(logged(TopOnMediaManager.TAG, "onInterstitialAdShow"));
    }
}
