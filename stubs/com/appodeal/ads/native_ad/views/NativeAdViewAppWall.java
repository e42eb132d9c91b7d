// Stand-in for Appodeal's NativeAdViewAppWall (com.appodeal.ads.native_ad.views): a blank view; see README "Stand-ins".
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewAppWall extends FrameLayout {
    public NativeAdViewAppWall(Context context) {
        super(context);
    }

    public NativeAdViewAppWall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, staying blank; Appodeal's view displays it.
     */
    public NativeAdViewAppWall(Context context, NativeAd ad) {
        super(context);
    }
}
