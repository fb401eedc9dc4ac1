// Stand-in for AdMob's client-factory holder (obfuscated name).
package e.m.b.c.g.a;

public class ck2 {
    public static final ck2 j = new ck2();

    public final uj2 b = new uj2();
}
