// Stand-in for AppLovin's AppLovinSdk (com.applovin.sdk): initialises at once, no network; see README "Stand-ins".
package com.applovin.sdk;

import android.content.Context;

import com.applovin.mediation.ads.StandIn;

public class AppLovinSdk {
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        StandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {}));
    }

    /**
     * An empty body here, whereas AppLovin sets the SDK's mediation provider.
     */
    public void setMediationProvider(String provider) {}

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
