// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation): no network; see README "Stand-ins".
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
