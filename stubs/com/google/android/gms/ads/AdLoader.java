// Stand-in for AdMob's AdLoader. fill (set only by a test or run) makes its loads deliver
// a placeholder native ad; otherwise they end in the no-fill callback.
package com.google.android.gms.ads;

import android.content.Context;

import e.m.b.c.g.a.zj2;

public class AdLoader {
    public static boolean fill;

    /** the context and the internal loader (private in AdMob, no public names) */
    public final Context a_4;
    public final zj2 b;

    public AdLoader(Context context, zj2 loader) {
        a_4 = context;
        b = loader;
    }
}
