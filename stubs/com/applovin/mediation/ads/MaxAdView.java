// Stand-in for AppLovin MAX's MaxAdView (com.applovin.mediation.ads): a blank view that loads at once, no network; see README "Stand-ins".
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        this(adUnitId, context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts a load and never a failure, unlike MAX, which fetches over the network and may
     * fail.
     */
    public void loadAd() {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(() -> adUnitId);
            }
        });
    }
}
