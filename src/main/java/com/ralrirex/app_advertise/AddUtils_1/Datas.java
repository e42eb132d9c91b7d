/*
 * Holds shared mutable static ids and flags that any class can read or reassign.
 */
package com.ralrirex.app_advertise.AddUtils_1;

public class Datas {

    public static String native_fb_full_key = "2323";
    public static String view_id = "0";

    public static boolean is_from_dialog_back = false;
    public static boolean is_from_back = false;

}
