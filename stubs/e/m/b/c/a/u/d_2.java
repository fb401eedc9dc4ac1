// Stand-in for AdMob's NativeAdOptions (obfuscated name) and its Builder.
package e.m.b.c.a.u;

import e.m.b.c.a.s;

public class d_2 {
    public static class a {
        public s e;

        /** build */
        public d_2 a() {
            return new d_2();
        }
    }
}
