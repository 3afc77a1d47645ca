/*
 * Holds one shared set of ad loaders and drives them from application and activity lifecycle
 * hooks. onApplicationCreate must run first: it keeps the context that getResourceId reads and
 * starts ATSDK, setting IS_INIT only when nothing throws. onActivityCreate then records the host
 * and container and initialises each loader whose position id in Constants is non-empty and not
 * "0". It builds one rewarded video loader per comma-separated id. The load and hide helpers
 * forward to those loaders.
 */
package org.garlebex.topon.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;

import java.util.HashMap;

import org.garlebex.util.IOUtils;

public class TopOnMediaManager {

    public static final String TAG = "TopOnLog";
    private static FrameLayout bannerContainer;  //container
    private static boolean IS_INIT = false;
    private static Context appContext;

    public static BannerLoader bannerLoader = new BannerLoader();
    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    /**
     * Keyed 0..n-1 in the order of the comma-separated VIDEO_POS_ID list, with no gaps, which lets
     * loadVideo range-check against size().
     */
    public static HashMap<Integer,RewardVideoLoader>  arrRewardVideoLoader = new HashMap<>();
    public static NativeLoader nativeLoader = new NativeLoader();

    public static Activity mHost;
    public static FrameLayout mContainer;

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int)(0.5F + dpValue * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Resolves by name and type in the app's own package, returning 0 when nothing matches;
     * appContext comes from onApplicationCreate.
     */
    public static int getResourceId(String type, String name) {
        return appContext.getResources().getIdentifier(name, type, appContext.getPackageName());
    }

    public static void hideBanner() {
        bannerLoader.hide();
    }

    public static void loadBanner() {
        bannerLoader.load(true);
    }

    public static void loadBanner(boolean isShow) {
        bannerLoader.load(isShow);
    }

    public static void loadInter() {
        interstitialLoader.load();
    }

    public static void loadNative() {
        nativeLoader.load();
    }

    public static void loadVideo(int posId) {

        // With three ids loaded, posId 3 or -1 is logged and ignored instead of get returning
        // null.
        if( posId >= arrRewardVideoLoader.size() || posId < 0 )
        {
            Log.d(TAG, "loadVideo: posId out of index, posId=" + posId);
            return;
        }

        arrRewardVideoLoader.get(posId).loadVideo();
    }

    public static void onActivityCreate(Activity activity, FrameLayout container) { //横幅容器
        Log.d(TAG, "TopOnMediaManager -> calling onActivityCreate()");
        mHost = activity;
        mContainer = container;

        //Load Banner
        if (! IOUtils.isEmpty(Constants.BANNER_POS_ID) && ! Constants.BANNER_POS_ID.equals("0") ) {
            bannerLoader.init(activity, container);
        }

        //Load Interstitial
        if (! IOUtils.isEmpty(Constants.INTER_POS_ID) && ! Constants.INTER_POS_ID.equals("0")) {
            interstitialLoader.init(activity);
        }

        //Load Video
        if (! IOUtils.isEmpty(Constants.VIDEO_POS_ID) && ! Constants.VIDEO_POS_ID.equals("0")) {

            // Order is kept, so "a,b" gives loader 0 for "a" and loader 1 for "b"; a trailing
            // comma adds nothing because split drops trailing empty strings.
            String[] arrPosId = Constants.VIDEO_POS_ID.split(",");

            Log.d(TAG, "TopOnMediaManager -> find many rewardloader: " + arrPosId.length);

            for(int i = 0; i< arrPosId.length; i++)
            {
                String posId = arrPosId[i];
                RewardVideoLoader loader = new RewardVideoLoader(i, posId);
                // put replaces any loader already at that index, so a repeat onActivityCreate
                // swaps in new loaders for the same keys.
                arrRewardVideoLoader.put(i, loader);
                loader.init(activity);
            }
        }

        //Load Native
        if (! IOUtils.isEmpty(Constants.NATIVE_POS_ID) && ! Constants.NATIVE_POS_ID.equals("0")) {
            nativeLoader.init(activity, container);
        }

    }

    public static void onActivityDestroy(Activity activity) {
        Log.d(TAG, "onActivityDestroy");
    }

    public static void onActivityPause(Activity activity) {
        Log.d(TAG, "onActivityPause");
        if (!IS_INIT ) {
            return;
        }
    }

    public static void onActivityResume(Activity activity) {
        Log.d(TAG, "onActivityResume");
        if (!IS_INIT ) {
            return;
        }
    }

    public static void  onApplicationCreate(Context ctx) 
    {
        Log.d(TAG, "Log onApplicationCreate");
        appContext = ctx;

        //Init TopOnSDK
        try {
            {
                ATSDK.setNetworkLogDebug(true);
                ATSDK.integrationChecking(appContext);
            }

            ATSDK.init(appContext, Constants.APP_ID, Constants.APP_KEY);
            // Stays false if init or either debug call before it throws, since the catch only
            // logs.
            IS_INIT = true;
        } catch (Exception e) {
            Log.d(TAG, "onApplicationCreate ATSDKError", e);
        }
    }


    public static void showInter()
    {
        // Keeps the soft keyboard hidden on the host window; mHost must have been set by
        // onActivityCreate.
        mHost.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
