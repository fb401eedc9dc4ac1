// Stand-in for AndroidX FragmentManager (R8 name).
package c.m.a;

import androidx.fragment.app.FragmentManager;

public abstract class j_2 extends FragmentManager {
    public j_2(android.app.FragmentManager fm) {
        super(fm);
    }
}
