/*
 * Holds process-wide static lists of parsed ad entries, one per ad format, plus two lists of
 * Exit_ads and one int per format. Any class can read or replace them, and nothing here fills,
 * clears or guards them.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;

import java.util.ArrayList;
import java.util.List;

public class AllDataList {

    public static List<adver_p> list_intertial_ads = new ArrayList<>();
    public static List<adver_p> list_Banner_ads = new ArrayList<>();
    public static List<adver_p> list_native_ads = new ArrayList<>();
    public static List<adver_p> list_native_banner_ads = new ArrayList<>();
    public static List<adver_p> list_medium_rectangle_ads = new ArrayList<>();
    public static List<adver_p> list_reward_video_ads = new ArrayList<>();

    public static List<Exit_ads> exit_add_list = new ArrayList<>();
    public static List<Exit_ads> lock_add_list = new ArrayList<>();

    /**
     * Each counter starts at 0, and nothing in this class ties it to its list.
     */
    public static int ads_count_Inter;
    public static int ads_count_BANNER;
    public static int ads_count_native;
    public static int ads_count_native_banner;
    public static int ads_count_medium_rectangle;
    public static int ads_count_reward_video;
}
