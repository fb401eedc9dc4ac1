// Stand-in for AdMob's AdListener wrapper (obfuscated name).
package e.m.b.c.g.a;

import com.google.android.gms.ads.AdListener;

public class aj2 {
    public final AdListener a;

    public aj2(AdListener listener) {
        a = listener;
    }
}
