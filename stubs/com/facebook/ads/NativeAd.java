// Stand-in for Facebook Audience Network's NativeAd (com.facebook.ads): an empty native ad, no network; see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {}

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {}
}
