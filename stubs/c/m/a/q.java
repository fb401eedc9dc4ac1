// Stand-in for AndroidX FragmentPagerAdapter (R8 name): g = getItem, c = getCount,
// d = getPageTitle, e = instantiateItem (adds the page's fragment, tagged by the page container the
// ViewPager stand-in hands in, or re-uses the one the manager already holds there), a = destroyItem.
package c.m.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class q {
    private final j_2 manager;

    public q(j_2 manager) {
        this.manager = manager;
    }

    public abstract Fragment g(int position);

    public abstract int c();

    public CharSequence d(int position) {
        return null;
    }

    public Object e(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = g(position);
            manager.beginTransaction().add(container.getId(), fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }

    public void a(ViewGroup container, int position, Object object) {
        manager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
    }
}
