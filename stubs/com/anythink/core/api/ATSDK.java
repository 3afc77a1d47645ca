// Stand-in for an SDK that no registry serves: only the members this project calls.
// Nothing is fetched: a load fails while init has not run, and succeeds after it.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {

    /** Stand-in state: true once init has run. */
    public static boolean inited;

    public static void setNetworkLogDebug(boolean debug) {
        Log.d("ATSDK", "setNetworkLogDebug: " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.d("ATSDK", "integrationChecking: " + context.getPackageName());
    }

    /**
     * Unlike the SDK, which starts up with these ids, this only logs the app id and sets inited,
     * ignoring appKey.
     */
    public static void init(Context context, String appId, String appKey) {
        Log.d("ATSDK", "init: appId=" + appId);
        inited = true;
    }

    /** Stand-in helper: the error a load reports while init has not run, else null. */
    public static AdError loadError() {
        return inited ? null : new AdError("SDK not initialised");
    }
}
