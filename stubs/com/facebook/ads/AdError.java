// Stand-in for Facebook Audience Network's AdError (com.facebook.ads): no network, never reported; see README "Stand-ins".
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "";
    }
}
