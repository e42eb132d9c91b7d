/*
 * Static helpers: image folder URLs under BuildConfig.BASE, a check that a string is an http or
 * https URL, and a lenient rating parser.
 */
package com.ralrirex.app_advertise.AddUtils_1.Rest;

import com.ralrirex.app_advertise.BuildConfig;

import java.net.MalformedURLException;
import java.net.URL;

public class Utils {

    public static String app_logo_url = BuildConfig.BASE + "app_logo/";
    public static String app_banner_url = BuildConfig.BASE + "app_banner/";
    public static String APPMITRICA = BuildConfig.APPMITRICA;

    public static boolean urlValidator(String url) {
        try {
            String protocol = new URL(url).getProtocol();
            return protocol.equals("http") || protocol.equals("https");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /** An app's rating as the server sends it; 0 where it sends an empty or non-numeric one. */
    public static float rating(String rate) {
        try {
            return Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
