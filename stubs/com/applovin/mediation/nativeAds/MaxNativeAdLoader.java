// Stand-in for AppLovin MAX's MaxNativeAdLoader (com.applovin.mediation.nativeAds): hands over a blank native ad view at once, no network; see README "Stand-ins".
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), () -> adUnitId);
            }
        });
    }

    /**
     * Frees nothing in this stub, unlike MAX.
     */
    public void destroy(MaxAd ad) {}
}
