// Stand-in for Facebook Audience Network's AdSize (com.facebook.ads): no network; see README "Stand-ins".
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, RECTANGLE_HEIGHT_250
}
