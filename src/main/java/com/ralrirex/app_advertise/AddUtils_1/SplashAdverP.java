/*
 * Pairs a splash ad key with its type, both strings set by the constructor and read through
 * getAdKey and getAdvType.
 */
package com.ralrirex.app_advertise.AddUtils_1;

public class SplashAdverP {
    String ad_splash_key;
    String adv_splash_type;

    public SplashAdverP(String ad_splash_key, String adv_splash_type) {
        this.ad_splash_key = ad_splash_key;
        this.adv_splash_type = adv_splash_type;
    }

    public String getAdKey() {
        return ad_splash_key;
    }

    public String getAdvType() {
        return adv_splash_type;
    }
}
