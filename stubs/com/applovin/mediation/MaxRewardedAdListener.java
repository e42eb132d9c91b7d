// Stand-in for AppLovin MAX's MaxRewardedAdListener (com.applovin.mediation): no network; see README "Stand-ins".
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
