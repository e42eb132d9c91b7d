// Stand-in for AppLovin's AppLovinMediationProvider (com.applovin.sdk): no network; see README "Stand-ins".
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
