// Stand-in for AdMob's VideoOptions (obfuscated name) and its Builder.
package e.m.b.c.a;

public class s {
    public static class a {
        /** build */
        public s a() {
            return new s();
        }
    }
}
