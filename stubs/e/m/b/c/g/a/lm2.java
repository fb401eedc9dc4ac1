// Stand-in for AdMob's internal AdRequest (obfuscated name).
package e.m.b.c.g.a;

public class lm2 {
    public lm2(km2 builder) {
    }
}
