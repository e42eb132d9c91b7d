// Stand-in helper for the Google Mobile Ads stubs (com.google.android.gms.ads): posts callbacks to the main looper; see README "Stand-ins".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class StandIn {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts showed, whileShown and dismissed back to back, displaying nothing; a real ad waits
     * until the user closes it.
     */
    protected void present(Runnable whileShown) {
        if (shown) {  // an ad shows once
            post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError());
                }
            });
            return;
        }
        shown = true;
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        if (whileShown != null) {
            post(whileShown);
        }
        post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
