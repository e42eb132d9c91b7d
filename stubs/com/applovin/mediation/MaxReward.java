// Stand-in for AppLovin MAX's MaxReward (com.applovin.mediation): no network; see README "Stand-ins".
package com.applovin.mediation;

public interface MaxReward {
}
