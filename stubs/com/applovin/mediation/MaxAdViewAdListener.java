// Stand-in for AppLovin MAX's MaxAdViewAdListener (com.applovin.mediation): no network; see README "Stand-ins".
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
