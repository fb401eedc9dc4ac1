// Stand-in for AndroidX FragmentManager: hands every call on to the framework's FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fm.beginTransaction());
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) fm.findFragmentById(id);
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fm.findFragmentByTag(tag);
    }
}
