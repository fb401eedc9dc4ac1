// Stand-in for AdMob's NativeAdOptions parcel (obfuscated name).
package e.m.b.c.g.a;

import e.m.b.c.a.u.d_2;

public class t2 {
    public t2(d_2 options) {
    }
}
