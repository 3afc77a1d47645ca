/*
 * Robolectric tests of UmengEvent.setEvent, the two channel groupings in ChannelUtils and the id
 * and network lookups in DeviceUtils, each against a MainActivity set up when the test instance is
 * built. Device values are fed in through Robolectric shadows set inside each test, and analytics
 * events are checked through the MobclickAgent log lines with AdsTest.logged.
 */
package org.garlebex;

import static org.garlebex.AdsTest.logged;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.garlebex.umeng.UmengEvent;
import org.garlebex.util.ChannelUtils;
import org.garlebex.util.DeviceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.net.InetAddress;

/** Analytics events, channel groups and device info, on the app as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * A field initialiser, so JUnit's fresh instance per test gives each test its own set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void setEventSendsTheFlattenedMapOrAnEmptyOne() {
        // A JSON object is flattened into a map, so {"lvl":3} is sent as {lvl=3}.
        UmengEvent.setEvent("level", "{\"lvl\":3}");
        // Text that is not JSON still sends the event, with an empty map instead of an exception.
        UmengEvent.setEvent("bad", "not json");
        assertTrue(logged("MobclickAgent", "onEventObject: level {lvl=3}"));
        assertTrue(logged("MobclickAgent", "onEventObject: bad {}"));
    }

    /**
     * Swaps the static CHANNAL_NAME by reflection, reads both groupings, and restores the old
     * value in finally so the default-channel assertions in other tests still hold.
     */
    private static String[] channels(String name) throws Exception {
        Field field = ChannelUtils.class.getDeclaredField("CHANNAL_NAME");
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, name);
        try {
            // Index 0 is the current grouping, index 1 the old one.
            return new String[] {ChannelUtils.getChannelName(), ChannelUtils.oldGetChannelName()};
        } finally {
            field.set(null, old);
        }
    }

    @Test
    public void channelGroups() throws Exception {
        // The default channel falls in different groups under the two methods.
        assertEquals("自有渠道", ChannelUtils.getChannelName());
        assertEquals("taptap", ChannelUtils.oldGetChannelName());
        // A name that matches no rule gives UNKNOWN under both.
        assertArrayEquals(new String[] {"UNKNOWN", "UNKNOWN"}, channels("抖音_STUB"));
        // The current grouping folds these three into one group, while the old one keeps them
        // apart.
        assertArrayEquals(new String[] {"买量", "买量1"}, channels("巨量引擎"));
        assertArrayEquals(new String[] {"买量", "买量2"}, channels("今日头条"));
        assertArrayEquals(new String[] {"买量", "穿山甲联盟"}, channels("穿山甲联盟"));
        assertArrayEquals(new String[] {"硬核", "硬核"}, channels("vivo"));
        // vivo2 keeps its own name, so matching is on the whole name, not a prefix of vivo.
        assertArrayEquals(new String[] {"vivo2", "vivo2"}, channels("vivo2"));
        assertArrayEquals(new String[] {"自有渠道", "摸摸鱼"}, channels("摸摸鱼"));
    }

    @Test
    public void deviceIds() {
        // ANDROID_ID is read back from the secure settings the shadow holds.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", DeviceUtils.getAndroidId(activity));
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("867530900000001");
        assertEquals("867530900000001", DeviceUtils.getImei(activity));
        // Without the phone-state permission getImei yields an empty string instead of failing.
        shadowOf(tm).setReadPhoneStatePermission(false);
        assertEquals("", DeviceUtils.getImei(activity));
        WifiManager wm = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched off first and checked afterwards, so the MAC must be read from the
        // connection info without getMacAddr turning Wi-Fi on.
        wm.setWifiEnabled(false);
        shadowOf(wm.getConnectionInfo()).setMacAddress("aa:bb:cc:dd:ee:ff");
        assertEquals("aa:bb:cc:dd:ee:ff", DeviceUtils.getMacAddr(activity));
        assertFalse(wm.isWifiEnabled());
        // No OAID is available here, and the result is an empty string, not null.
        assertEquals("", DeviceUtils.getOaid());
    }

    @Test
    public void userAgentComesFromAWebView() {
        // The user agent is taken from a WebView, whose default string begins with Mozilla/5.0.
        assertTrue(DeviceUtils.getUaInfo(activity).startsWith("Mozilla/5.0"));
    }

    /**
     * A connected NetworkInfo of the given type, to be set as the active network.
     */
    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void ipAddressByNetwork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wm = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // On Wi-Fi the address comes from the connection info, so this value must come back
        // unchanged.
        shadowOf(wm.getConnectionInfo()).setInetAddress(InetAddress.getByName("192.168.1.254"));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertEquals("192.168.1.254", DeviceUtils.getIpAddr(activity));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        // On mobile the address is read from the machine's real interfaces, so only its form is
        // checked: null, or a dotted IPv4 that is not loopback.
        String mobile = DeviceUtils.getIpAddr(activity);
        assertTrue(mobile, mobile == null || mobile.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !mobile.startsWith("127."));
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the result is an empty string, not null.
        assertEquals("", DeviceUtils.getIpAddr(activity));
        String any = DeviceUtils.getlocalIpByIpv6();
        // May be null; otherwise loopback and link-local addresses must have been skipped.
        assertTrue(any, any == null || !any.startsWith("127.") && !any.startsWith("fe80") && !any.startsWith("0:0:0:0:0:0:0:1"));
    }
}
