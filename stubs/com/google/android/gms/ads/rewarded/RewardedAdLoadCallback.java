// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (com.google.android.gms.ads): no network; see README "Stand-ins".
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
