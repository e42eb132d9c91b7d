// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads): no network, never reported; see README "Stand-ins".
package com.google.android.gms.ads;

public class AdError {
    public String getMessage() {
        return "";
    }
}
