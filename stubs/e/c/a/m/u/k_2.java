// Stand-in for Glide 4's DiskCacheStrategy (R8 name): constants only, nothing is cached.
package e.c.a.m.u;

public class k_2 {
    public static final k_2 a_4 = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 d = new k_2();
}
