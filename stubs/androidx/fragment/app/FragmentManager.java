// Stand-in for AndroidX FragmentManager: hands every call on to the framework's FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public FragmentTransaction beginTransaction() {
        return new c.m.a.a(fm.beginTransaction());
    }

    public void popBackStack() {
        fm.popBackStack();
    }

    public boolean popBackStackImmediate() {
        return fm.popBackStackImmediate();
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) fm.findFragmentById(id);
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fm.findFragmentByTag(tag);
    }

    public int getBackStackEntryCount() {
        return fm.getBackStackEntryCount();
    }

    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        for (android.app.Fragment f : fm.getFragments()) {
            list.add((Fragment) f);
        }
        return list;
    }

    public boolean executePendingTransactions() {
        return fm.executePendingTransactions();
    }
}
