/*
 * Maps the fixed channel name to a group label by testing it against keyword lists in order, the
 * first match winning.
 */
package org.garlebex.util;

import android.util.Log;

public class ChannelUtils {

    private static String TAG = "IL_BRIDGE";
    public static String test = "taptap";
    /**
     * Copied from test when the class loads, so later writes to test do not change it.
     */
    private static String CHANNAL_NAME = test;

    public static String getChannelName() {
        if( CHANNAL_NAME != null && CHANNAL_NAME == "" )
        {
        }

        String ret =  CHANNAL_NAME;
        // A name containing _STUB becomes UNKNOWN; names that match no group come back unchanged,
        // and the default value hits the last group because it contains one of that group's
        // substrings.
        if( ret.contains("_STUB") ){
            ret =  "UNKNOWN";
        }else if (ret.contains("抖音") || ret.contains("头条") || ret.contains("巨量") || ret.contains("联盟"))  {
            ret =  "买量";
        }else if(ret.equals("m4399") || ret.equals("mi") || ret.equals("vivo") || ret.equals("mz")){
            ret = "硬核";
        }else if( ret.contains("taptap") || ret.contains("好游快爆") || ret.contains("豌豆荚") || ret.contains("摸摸鱼")|| ret.contains("酷酷跑")){
            ret = "自有渠道";
        }else{
            ret = CHANNAL_NAME ;
        }

        Log.d(TAG, "ChannelController getChannelName: " + ret);
        return ret;
    }


    /**
     * Variant mapping that splits the first keyword group into two labels and has no last group,
     * so such names come back unchanged.
     */
    public static String oldGetChannelName() {
        if( CHANNAL_NAME != null && CHANNAL_NAME == "" )
        {
        }

        String ret =  CHANNAL_NAME;
        if( ret.contains("_STUB") ){
            ret =  "UNKNOWN";
        }else if (ret.contains("巨量")) {
            ret =  "买量1";
        }else if (ret.contains("抖音") || ret.contains("头条")) {
            ret =  "买量2";
        }else if(ret.equals("m4399") || ret.equals("mi") || ret.equals("vivo") || ret.equals("mz")){
            ret = "硬核";
        }


        Log.d(TAG, "ChannelController getChannelName: " + ret);
        return ret;
    }


}
