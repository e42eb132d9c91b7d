/*
 * Holds the string keys used to name each ad slot, grouped by network and ad format. Every field
 * is public, static and not final, so any code can read or reassign them while the app runs.
 */
package com.ralrirex.app_advertise.AddUtils_1;

public class AdvertiseConstant {

    /**
     * These three start with the same one-letter value, and their current value depends on
     * whichever code last assigned them.
     */
    public static String ad_key = "b";
    public static String view_id = "b";
    public static String adname = "b";

    //Application Level Admob Ads Key
    public static String Admb_Medium_Rectangle = "admb_medium_rectangle";
    /**
     * In most groups the value is the field name in lower case, so a key string can be matched
     * straight against these fields.
     */
    public static String Admb_Inter = "admb_inter";
    public static String Admb_Banner = "admb_banner";
    public static String Admb_Native_Banner = "admb_native_banner";
    public static String Admb_Native = "admb_native";
    public static String Admb_Reward_Video = "admb_reward_video";

    //Application level fb ad keys
    public static String Fb_Medium_Rectangle = "fb_medium_rectangle";
    public static String Fb_Inter = "fb_inter";
    public static String Fb_Banner = "fb_banner";
    public static String Fb_Native_Banner = "fb_native_banner";
    public static String Fb_Reward_Video = "fb_reward_video";
    public static String Fb_Full_Native = "fb_full_native";

    //Application Level Applovin Ads Key
    public static String Applovin_Inter = "applovin_inter";
    public static String Applovin_Banner = "applovin_banner";
    public static String Applovin_Native_Banner = "applovin_native_banner";
    public static String Applovin_Medium_Rectangle = "applovin_medium_rectangle";
    public static String Applovin_Reward_Video = "applovin_reward_video";
    public static String Applovin_Full_Native = "applovin_full_native";

    //Appodeal ad key
   public static String Appodeal_Reward_Video = "appodeal_reward_video";

    //Application level startup ad keys
    public static String Startup_Inter = "startup_inter";
    public static String Startup_Banner = "startup_banner";
    /**
     * These two names end in _ads but their values do not, so matching must use the value, not the
     * field name.
     */
    public static String Startup_Native_Banner_ads = "startup_native_banner";
    public static String Startup_Medium_Rectangle_ads = "startup_medium_rectangle";
    public static String Startup_Native = "startup_native";
    public static String Startup_Reward_Video = "startup_reward_video";


    //Application Level Custom Ads Key
    public static String Cust_Inter = "cust_inter";
    public static String Cust_Banner = "cust_banner";
    public static String Cust_Native_Banner = "cust_native_banner";
    public static String Cust_Medium_Rectangle = "cust_medium_rectangle";
    public static String Cust_Native = "cust_native";
}
