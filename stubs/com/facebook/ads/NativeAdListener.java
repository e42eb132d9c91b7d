// Stand-in for Facebook Audience Network's NativeAdListener (com.facebook.ads): no network; see README "Stand-ins".
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
