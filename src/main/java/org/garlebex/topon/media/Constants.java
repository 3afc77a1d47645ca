/*
 * Holds the TopOn ids as mutable public statics that the ad loaders read when they are set up, so
 * a test can swap an id before start-up and must put it back afterwards.
 */
package org.garlebex.topon.media;

/**
 * TopOn app and placement ids. A placement id that is empty or "0" is not set up.
 */
public class Constants {
    public static String APP_ID = "YOUR_TOPON_APP_ID" ;
    public static String APP_KEY = "YOUR_TOPON_APP_KEY" ;
    public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID" ;
    public static String INTER_POS_ID = "YOUR_INTER_POS_ID" ;
    // Comma-separated: each entry's index is its posId for TopOnMediaManager.loadVideo.
    public static String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID_0,YOUR_VIDEO_POS_ID_1" ;
    public static String NATIVE_POS_ID = "YOUR_NATIVE_POS_ID" ;
}
