// Stand-in for AdMob's native-ad-loaded listener wrapper (obfuscated name).
package e.m.b.c.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class l5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public l5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
