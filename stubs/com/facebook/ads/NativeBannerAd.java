// Stand-in for Facebook Audience Network's NativeBannerAd (com.facebook.ads): an empty native ad, no network; see README "Stand-ins".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {}

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {}
}
