// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin.mediation.ads): no network; see README "Stand-ins".
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandIn<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
