// Stand-in for an SDK that no registry serves: only the members this project calls.
// An event is logged under the tag MobclickAgent; nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    /**
     * The SDK's PageMode has further values besides AUTO, the only one stubbed here.
     */
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "setPageCollectionMode: " + mode);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", "onEventObject: " + eventId + " " + map);
    }
}
