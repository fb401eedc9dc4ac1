// Stand-in for AndroidX FragmentTransaction: hands on to the framework's FragmentTransaction.
// Custom animation ids are dropped: the framework wants animator resources, ours are view anims.
package androidx.fragment.app;

/**
 * Wraps a framework transaction and forwards each call to it, returning this so calls chain as in
 * AndroidX.
 */
public class FragmentTransaction {
    public final android.app.FragmentTransaction t;

    public FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        t.add(containerId, fragment, tag);
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        t.add(fragment, tag);
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        t.replace(containerId, fragment);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        t.remove(fragment);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        t.addToBackStack(name);
        return this;
    }

    public int commit() {
        return t.commit();
    }

    public int commitAllowingStateLoss() {
        return t.commitAllowingStateLoss();
    }
}
