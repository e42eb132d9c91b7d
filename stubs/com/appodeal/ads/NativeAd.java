// Stand-in for Appodeal's NativeAd (com.appodeal.ads): an empty native ad; see README "Stand-ins".
package com.appodeal.ads;

public class NativeAd {
}
