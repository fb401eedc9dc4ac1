/*
 * Shows two fragment pages under a tab strip, titled "Discover" and "My Favorites", with a back
 * control that leaves the screen. onCreate hands a TabPagerAdapter to the custom pager and then
 * binds the tab strip to that pager, so the tab count and labels come from the adapter's getCount
 * and getPageTitle. The adapter also keeps a position-to-fragment map of the pages that are
 * currently live: instantiateItem adds to it and destroyItem removes from it.
 */
package com.zaltavex.tokindia.SoundLists;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.common.sounds.DiscoverFragment;
import app.base.common.sounds.favorites.FavoritesFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zaltavex.tokindia.Main_Menu.Custom_ViewPager;
import com.zaltavex.tokindia.R;

public class SoundList_Main_A extends AppCompatActivity implements  View.OnClickListener {


    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public Custom_ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_list_main);

        tabLayout = findViewById(R.id.groups_tab);
        viewPager = findViewById(R.id.viewpager);

        // With a limit of 2 and only two pages, both pages stay created once built, so moving
        // between tabs does not destroy and recreate either fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPagingEnabled(false);
        getResources();
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // This must come after setAdapter, because the tabs are built from the adapter's count and
        // titles at the time of binding.
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.Goback).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Goback:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    public class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by page position. It holds only fragments that have been instantiated and not yet
         * destroyed, so a lookup can return null for a page that is not live.
         */
        public SparseArray<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new SparseArray<Fragment>();

        }

        // Creates the page and remembers its fragment
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class may reuse a fragment the FragmentManager already holds instead of
            // calling getItem, so the map stores the instance actually returned rather than a new
            // one.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        // Destroys the page and forgets its fragment
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The entry is removed before the base class detaches the fragment, so the map never
            // points at a page that is being torn down.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        // Fragment shown for a tab
        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 produce a fragment. Any other position gives null, so this
            // must stay in step with getCount() and getPageTitle().
            switch (position) {
                case 0:
                    return new DiscoverFragment();
                case 1:
                    return new FavoritesFragment();
            }

            return null;
        }

        // Number of tabs
        @Override
        public int getCount() {
            // Must match getItem and getPageTitle. Raising it without adding cases there yields null
            // pages and titles.
            return 2;
        }

        // Title of a tab
        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "Discover";

                case 1:
                    return "My Favorites";

            }
            return null;
        }
    }
}
