// Stand-in for AdMob's internal AdRequest (obfuscated name).
package e.m.b.c.g.a;

public class lm2 {
    public final km2 builder;

    public lm2(km2 builder) {
        this.builder = builder;
    }
}
