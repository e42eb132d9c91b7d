// Stand-in for Facebook Audience Network's Ad (com.facebook.ads): no network; see README "Stand-ins".
package com.facebook.ads;

public interface Ad {
}
