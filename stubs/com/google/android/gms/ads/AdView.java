// Stand-in for AdMob's AdView (banner): a plain frame; a banner request delivers no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is delivered. */
    public void loadAd(AdRequest request) {
    }
}
