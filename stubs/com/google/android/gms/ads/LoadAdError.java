// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads): no network, never reported; see README "Stand-ins".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
