// Stand-in helper for the Facebook Audience Network stubs (com.facebook.ads): posts callbacks to the main looper; see README "Stand-ins".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class StandIn {
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
