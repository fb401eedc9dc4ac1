// Stand-in for AdMob's AdRequest (obfuscated name) and its Builder.
package e.m.b.c.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
