// Stand-in for AdMob's native-ad-loaded listener wrapper (obfuscated name).
package e.m.b.c.g.a;

import e.m.b.c.a.u.k_2;

public class l5 {
    public final k_2.OnUnifiedNativeAdLoadedListener a;

    public l5(k_2.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
