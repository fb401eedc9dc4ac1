// Stand-in for AdMob's NativeAdOptions parcel (obfuscated name).
package e.m.b.c.g.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class t2 {
    public t2(NativeAdOptions options) {
    }
}
