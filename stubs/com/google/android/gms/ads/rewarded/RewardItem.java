// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads): amount 1, type ""; see README "Stand-ins".
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "";
    }
}
