// Stand-in for AdMob's AdLoader (obfuscated name). fill (set only by a test or run) makes its
// loads deliver a placeholder native ad; otherwise they end in the no-fill callback.
package e.m.b.c.a;

import android.content.Context;

import e.m.b.c.g.a.zj2;

public class d_2 {
    public static boolean fill;

    public final Context a_4;
    public final zj2 b;

    public d_2(Context context, zj2 loader) {
        a_4 = context;
        b = loader;
    }
}
