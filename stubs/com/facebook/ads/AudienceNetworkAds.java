// Stand-in for Facebook Audience Network's AudienceNetworkAds (com.facebook.ads): initialising does nothing; see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {}
}
