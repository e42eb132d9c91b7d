// Stand-in helper for the AppLovin MAX stubs (com.applovin): full-screen ad base, posts callbacks to the main looper; see README "Stand-ins".
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class StandIn<L extends MaxAdListener> {
    final MaxAd ad;
    L listener;
    private boolean ready;

    StandIn(String adUnitId) {
        ad = () -> adUnitId;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows nothing here: displayed and hidden are posted back to back, whereas MAX sends hidden
     * only once the user closes the ad.
     */
    public void showAd() {
        ready = false;
        post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
        whileShown();
        post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    void whileShown() {}
}
