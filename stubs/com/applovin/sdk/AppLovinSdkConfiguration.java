// Stand-in for AppLovin's AppLovinSdkConfiguration (com.applovin.sdk): carries nothing; see README "Stand-ins".
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
