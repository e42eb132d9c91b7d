// Stand-in for Appodeal's NativeAdViewContentStream (com.appodeal.ads.native_ad.views): a blank view; see README "Stand-ins".
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context) {
        super(context);
    }

    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad and stays blank; Appodeal's view displays it.
     */
    public NativeAdViewContentStream(Context context, NativeAd ad) {
        super(context);
    }
}
