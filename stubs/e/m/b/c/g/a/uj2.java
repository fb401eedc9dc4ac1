// Stand-in for AdMob's client API factory (obfuscated name).
package e.m.b.c.g.a;

public class uj2 {
}
