// Stand-in for an SDK that no registry serves: only the members this project calls.
// init keeps the key and channel; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    /**
     * appKey and channel are stub-only fields that AdsTest reads; the SDK's init starts reporting
     * instead of storing them here.
     */
    public static String appKey;
    public static String channel;

    public static void setLogEnabled(boolean enabled) {
        Log.d("UMConfigure", "setLogEnabled: " + enabled);
    }

    public static void setProcessEvent(boolean enabled) {
        Log.d("UMConfigure", "setProcessEvent: " + enabled);
    }

    public static void init(Context context, String appkey, String channelName, int deviceType, String pushSecret) {
        appKey = appkey;
        channel = channelName;
        Log.d("UMConfigure", "init: appkey=" + appkey + " channel=" + channelName);
    }
}
