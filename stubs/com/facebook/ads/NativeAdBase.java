// Stand-in for Facebook Audience Network's NativeAdBase (com.facebook.ads): an empty native ad, no network; see README "Stand-ins".
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void unregisterView() {}

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    /**
     * Fires onMediaDownloaded then onAdLoaded without any request; the real ad downloads assets
     * and can call onError.
     */
    public void loadAd(NativeLoadAdConfig config) {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        });
    }

    public class NativeLoadAdConfig {
        public NativeLoadAdConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
