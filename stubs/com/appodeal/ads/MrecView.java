// Stand-in for Appodeal's MrecView (com.appodeal.ads): a blank view; see README "Stand-ins".
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MrecView extends FrameLayout {
    public MrecView(Context context) {
        super(context);
    }

    public MrecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
