/*
 * Reads device identifiers and network addresses from Android system services and network
 * interfaces, with no shared state. Several lookups catch failures, log them and return an empty
 * string. getIpAddr chooses by active network type: on mobile it scans interfaces for the first
 * non-loopback address that passes isIPv4Address, on Wi-Fi it converts the Wi-Fi manager's integer
 * address with intToIp. getlocalIpByIpv6 scans the same interfaces with a looser filter.
 */
package org.garlebex.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtils {
    private static String TAG = "DeviceUtils";

    public static String getAndroidId(Activity activity){
        String ret = "";

        try {
            ret = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) ;
        }catch (Exception e){
            Log.e(TAG, "getAndroidId -> error: " + e.getMessage());
        }

        return ret;
    }

    public static String getImei( Context context) {
        String ret = "";
        try {
            // Any exception, such as one from a missing phone permission, leaves the empty result.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            ret =  tm.getDeviceId();
        }catch (Exception e){
            Log.e(TAG, "getImei -> error: " + e.getMessage());
        }

        return ret;
    }

    public static String getUaInfo(Context context) {
        // A short-lived WebView is built only to read its default user agent and is destroyed
        // right after.
        WebView webView = new WebView(context);
        String ret = webView.getSettings().getUserAgentString();
        webView.destroy();

        return ret;
    }

    public static String getOaid(){
        return "" ;
    }


    public static String getIpAddr(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        Log.e(TAG, "getIpAddr -> networkInfo: " + (networkInfo == null));
        if (networkInfo != null && networkInfo.isConnected()) {
            //判断是否为移动网络连接 类型是 MOBILE
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                //得到IP地址
                String ip = getLocalIpAddress();
                // ip can be null when no interface holds an address that passes isIPv4Address.
                Log.e(TAG, "getIpAddr -> mobileNetworkInfo isConnected ："+ ip);
                return ip;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                //当前连接的是 WiFi无线网络。
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                //得到IP地址
                String ip = intToIp(wm.getConnectionInfo().getIpAddress());
                Log.e(TAG, "getIpAddr -> wifi NetworkInfo isConnected ："+ ip);
                return ip;
            }
        }
        // Reached when there is no connected network or its type is neither mobile nor Wi-Fi.
        return "";
    }


    public static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Returns the first non-loopback address, in interface order, that passes isIPv4Address, or
     * null when none does or the scan throws SocketException.
     */
    private static String getLocalIpAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String ip = addr.getHostAddress();
                        if( isIPv4Address(ip)){
                            return ip ;
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(TAG, "getLocalIpAddress -> error: " + ex.getMessage());
        }

        Log.w(TAG, "getlocalIpByIpv6 -> Notfound local ipaddr");
        return null;
    }

    public static String getlocalIpByIpv6() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Skips loopback and link-local addresses and returns the first remaining one
                    // of either family, so the result may be IPv4 or IPv6.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e(TAG, "getlocalIpByIpv6 -> error: " + ex.getMessage());
        }
        return null;
    }

    private static boolean isIPv4Address(String ipAddr){

        //必须包含 . 或 :
        if(!(ipAddr.contains(".") || ipAddr.contains(":") )   ){
            return false ;
        }

        //是否是ipv4地址
        if(!ipAddr.contains(".") ){
            return false ;
        }

        //ip不能以.结尾
        if( ipAddr.endsWith(".") )
        {
            // Needed because split drops trailing empty strings, so "1.2.3.4." would otherwise
            // split into four parts and pass.
            return false;
        }

        //192.168.0.1
        String[] ips = ipAddr.split("\\.");
        if(ips.length != 4){
            return false ;
        }

        for(int i =0 ;i<4;i++){
            //ip中每一项必须在1-3长度
            if(ips[i].length() == 0 || ips[i].length() > 3){
                return false ;
            }

            // Checking digits first means Integer.valueOf below cannot throw, and three digits cap
            // the value at 999.
            for(int j=0;j<ips[i].length();j++){
                //如果不是0-9之间字符，肯定不是。
                if(ips[i].charAt(j) < '0' || ips[i].charAt(j)  > '9' ){
                    return  false ;
                }
            }

            //如果有大于255，则不是的。
            if( Integer.valueOf(ips[i]) > 255 ){
                return false ;
            }

            //如果第一为为0，如01这种也不是的。
            if( ips[i].length() >= 2 && ips[i].startsWith("0")){
                // A lone "0" passes; only multi-digit parts starting with 0 fail.
                return false ;
            }
        }

        return true;
    }

    public static String getMacAddr(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            // A null service or connection info falls through to the empty result, as does any
            // exception.
            WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();

            if (info != null) {
                return info.getMacAddress();
            }
        } catch (Exception e) {
            Log.e(TAG, "getMacAddr -> error: " + e.getMessage());
            return "";
        }

        return "" ;
    }

}
