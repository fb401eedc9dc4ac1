// Stand-in for AdMob's mediation adapter creator (obfuscated name).
package e.m.b.c.g.a;

public class ua {
}
