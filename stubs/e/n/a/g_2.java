// Stand-in for mp4parser's RequiresParseDetailAspect (obfuscated name): its advice does nothing.
package e.n.a;

public class g_2 {
    static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    public void b(k.a.a.a.a joinPoint) {
    }
}
