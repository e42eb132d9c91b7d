// Stand-in for Facebook Audience Network's AdView (com.facebook.ads): a blank view that loads at once, no network; see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /**
     * Always posts onAdLoaded, fetching nothing; Audience Network loads over the network and can
     * report onError.
     */
    public void loadAd(AdViewLoadConfig config) {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public class AdViewLoadConfig {
        public AdViewLoadConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
