// Stand-in for AndroidX FragmentPagerAdapter: instantiateItem adds the page's fragment, tagged by
// the page container the ViewPager stand-in hands in, or re-uses the one the manager already holds
// there.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            manager.beginTransaction().add(container.getId(), fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the fragment, where AndroidX FragmentPagerAdapter only detaches it and keeps it
        // in the manager to re-attach later.
        manager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
    }
}
