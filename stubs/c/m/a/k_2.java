// Stand-in for AndroidX FragmentManagerImpl (R8 name).
package c.m.a;

public class k_2 extends j_2 {
    public k_2(android.app.FragmentManager fm) {
        super(fm);
    }
}
