// Stand-in for AdMob's UnifiedNativeAd: the placeholder ad an AdLoader delivers
// when its fill switch is set.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    /** destroy, under the obfuscated name the app calls */
    public void a() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
