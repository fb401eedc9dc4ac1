// Stand-in for AndroidX BackStackRecord (R8 name): a FragmentTransaction with R8 member names.
package c.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class a extends FragmentTransaction {
    public a(android.app.FragmentTransaction t) {
        super(t);
    }

    /** setCustomAnimations. */
    public FragmentTransaction i(int enter, int exit, int popEnter, int popExit) {
        return setCustomAnimations(enter, exit, popEnter, popExit);
    }

    /** addToBackStack. */
    public FragmentTransaction c(String name) {
        return addToBackStack(name);
    }

    /** replace. */
    public FragmentTransaction g(int containerId, Fragment fragment) {
        return replace(containerId, fragment);
    }

    /** commit. */
    public int d() {
        return commit();
    }
}
