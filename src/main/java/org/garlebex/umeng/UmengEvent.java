/*
 * Sends analytics through Umeng: initApplication sets logging and initialises the SDK with app_key
 * and channel as a phone with automatic page collection. initActivity keeps the activity that
 * setEvent reports against, and setEvent turns a flat JSON object into a string map sent as one
 * event.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {
  public static String app_key = "YOUR_UMENG_APP_KEY" ;
  public static String channel = "m7723" ;
  public static boolean isShowLog = false ;
  private static Activity mActivity ;
  private static String TAG = "UMENG_EVENT";

  public static void initActivity(Activity activity){
    Log.i( TAG ,  "UmengEvent initActivity ");
    mActivity = activity ;
    UMConfigure.setProcessEvent(true);
  }

  public static void initApplication(Context ctx){
    Log.i( TAG ,  "UmengEvent initApplication app_key:"+ app_key +  "  channel:"+channel );

    UMConfigure.setLogEnabled( isShowLog );
    UMConfigure.init(ctx, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE,null);
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
  }



  public static void  setEvent(String eventId , String msg  ){
    Log.i( TAG ,  "UmengEvent setEvent eventId:"+ eventId +  "  msg:"+msg );
    Map eventInfo = new HashMap<String,String>();
    // If msg does not parse as a JSON object the exception is swallowed and the event is still
    // sent, with an empty map.
    try {
      JSONObject json = new JSONObject(msg);
      Iterator keys = json.keys();
      while(keys.hasNext()){
        String key_ = String.valueOf(keys.next());
        // optString turns non-string values into text, e.g. {"lv":3} gives lv -> "3".
        String keyValue = json.optString(key_);
        eventInfo.put(key_,keyValue);
      }
    } catch (Exception e) {
    }
    Log.i( TAG ,  "UmengEvent setEvent eventId："+ eventId +" eventInfo:"+ eventInfo );
    MobclickAgent.onEventObject(mActivity, eventId , eventInfo);
  }

}
