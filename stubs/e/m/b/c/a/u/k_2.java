// Stand-in for AdMob's UnifiedNativeAd (obfuscated name): the placeholder ad an AdLoader delivers
// when its fill switch is set.
package e.m.b.c.a.u;

import e.m.b.c.a.r;

public class k_2 {
    private final r videoController = new r();

    public r getVideoController() {
        return videoController;
    }

    /** destroy */
    public void a() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(k_2 ad);
    }
}
