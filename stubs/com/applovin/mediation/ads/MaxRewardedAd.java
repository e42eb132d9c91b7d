// Stand-in for AppLovin MAX's MaxRewardedAd (com.applovin.mediation.ads): no network, the user is always rewarded; see README "Stand-ins".
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends StandIn<MaxRewardedAdListener> {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    @Override
    void whileShown() {
        post(() -> {
            if (listener != null) {
                listener.onUserRewarded(ad, new MaxReward() {});
            }
        });
    }
}
