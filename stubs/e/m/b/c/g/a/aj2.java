// Stand-in for AdMob's AdListener wrapper (obfuscated name).
package e.m.b.c.g.a;

import e.m.b.c.a.c_2;

public class aj2 {
    public final c_2 a;

    public aj2(c_2 listener) {
        a = listener;
    }
}
