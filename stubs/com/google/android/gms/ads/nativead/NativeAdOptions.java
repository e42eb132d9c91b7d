// Stand-in for Google Mobile Ads' NativeAdOptions (com.google.android.gms.ads.nativead): carries nothing; see README "Stand-ins".
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
