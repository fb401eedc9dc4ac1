// Stand-in for Glide 4's RequestOptions (R8 name).
package e.c.a.q;

public class e_2 extends a {
    /** diskCacheStrategyOf. */
    public static e_2 u(e.c.a.m.u.k_2 strategy) {
        return new e_2();
    }
}
