// Stand-in for Google Sign-In's switch map over the client's implementation modes (obfuscated name).
package e.m.b.c.b.a.e;

public class h_2 {
    public static int[] a_4 = {1, 2, 3};
}
