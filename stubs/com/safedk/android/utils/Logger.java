// Stand-in for SafeDK's Logger (com.safedk.android.utils): logs to logcat; see README "Stand-ins".
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        d("SafeDK", message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, "" + message);
    }
}
