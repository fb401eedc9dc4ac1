// Stand-in for AdMob's NativeAdOptions (obfuscated name) and its Builder.
package e.m.b.c.a.u;

import e.m.b.c.a.s;

public class d_2 {
    public final s videoOptions;

    public d_2(s videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a {
        public s e;

        /** build */
        public d_2 a() {
            return new d_2(e);
        }
    }
}
