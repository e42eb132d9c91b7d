// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads): no network; see README "Stand-ins".
package com.google.android.gms.ads;

public enum AdSize {
    BANNER, MEDIUM_RECTANGLE
}
