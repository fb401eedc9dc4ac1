// Stand-in for AdMob's NativeAdOptions parcel (obfuscated name).
package e.m.b.c.g.a;

import e.m.b.c.a.u.d_2;

public class t2 {
    public final d_2 options;

    public t2(d_2 options) {
        this.options = options;
    }
}
