// Stand-in for AdMob's internal AdRequest builder (obfuscated name): keeps the test-device ids.
package e.m.b.c.g.a;

import java.util.HashSet;
import java.util.Set;

public class km2 {
    public final Set<String> d = new HashSet<>();
}
