// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads): a blank view that loads at once, no network; see README "Stand-ins".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always loaded here; the real view may report onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
