/*
 * Builds the app's main screen: a non-swipeable pager of five fragments under a tab bar with
 * custom icon views. onCreateView stores the context, the tabs and the pager. onActivityCreated
 * then attaches the adapter, gives each tab its custom view, and hands clicks on the record,
 * notification and profile tabs to listeners that check permissions or login first.
 * TabIconListener recolors tabs on selection and calls applyLightTabTheme or applyDarkTabTheme to
 * restyle the bar. Back presses go to the current page.
 */
package app.mainmenu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zaltavex.tokindia.Main_Menu.Custom_ViewPager;
import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;

import app.data.Prefs;
import app.discover.DiscoverFragment;
import app.mainmenu.base.BackPressFragment;
import app.mainmenu.base.BaseFragment;
import app.menu.ProfileFragment;
import app.inbox.InboxFragment;
import app.video.action.HomeFragment;

/**
 * Bottom-tab screen over a five-page pager. Positions 0 to 4 must agree between the adapter, the
 * tab views built in onActivityCreated, TabIconListener and both theme methods.
 */
public class MainMenuFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Paging is turned off in onCreateView, so pages change through tab selection rather than
     * swipes.
     */
    public Custom_ViewPager viewPager;
    /**
     * Built in onActivityCreated. onBackPressed finds the current page through its fragments map.
     */
    public MainMenuPagerAdapter pagerAdapter;
    /**
     * Static so the click listeners and the delayed runnable can reach it. Each call of onCreateView replaces
     * it with the newest layout's tabs.
     */
    public static TabLayout tabLayout;
    public Context context;


    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        getResources();

        pagerAdapter = new MainMenuPagerAdapter(u());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, five here, which is why getTabAt(0)
        // through getTabAt(4) below return tabs.
        tabLayout.setupWithViewPager(viewPager);

        // Home starts in its selected look, red icon and discovery_color text. The pager opens at
        // page 0, and TabIconListener is added only further down, after that tab is already
        // selected.
        View tabView0 = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        TextView tabTxt = (TextView) tabView0.findViewById(R.id.text);
        ImageView tabImg = (ImageView) tabView0.findViewById(R.id.image);
        tabImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray_red));
        tabTxt.setText("Home");
        tabTxt.setTextColor(context.getResources().getColor(R.color.discovery_color));

        TabLayout.Tab tab0 = tabLayout.getTabAt(0);
        tab0.setCustomView(tabView0);

        // Inflate the tab icon and label from the app layout
        View tabView = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        ImageView tabImageView = (ImageView) tabView.findViewById(R.id.image);
        TextView tabTxt1 = (TextView) tabView.findViewById(R.id.text);
        // Explore starts with a gray icon and colorwhite_50 text, the same look applyLightTabTheme
        // gives it.
        tabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_discovery_gray1));
        tabTxt1.setText("Explore");
        tabTxt1.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        tab.setCustomView(tabView);

        // The record tab uses its own layout. Both theme methods look up R.id.image in it and
        // replace the drawable, so that layout must keep a view with that id.
        View addView = LayoutInflater.from(context).inflate(R.layout.item_add_tab_layout, null);
        TabLayout.Tab addTab = tabLayout.getTabAt(2);
        addTab.setCustomView(addView);

        View notificationView = LayoutInflater.from(context).inflate(R.layout.item_tablayout,
                null);
        ImageView notificationImageView = (ImageView) notificationView.findViewById(R.id.image);
        TextView notificationTxt1 = (TextView) notificationView.findViewById(R.id.text);
        notificationImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_gray));
        notificationImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50),
                PorterDuff.Mode.SRC_IN);
        notificationTxt1.setText("Notification");
        notificationTxt1.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        TabLayout.Tab notificationTab = tabLayout.getTabAt(3);
        notificationTab.setCustomView(notificationView);

        View profileTabView = LayoutInflater.from(context).inflate(R.layout.item_tablayout,
                null);
        ImageView profileTabImageView = (ImageView) profileTabView.findViewById(R.id.image);
        TextView profileTabTxt = (TextView) profileTabView.findViewById(R.id.text);
        profileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
        profileTabImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50),
                PorterDuff.Mode.SRC_IN);
        profileTabTxt.setText("Profile");
        profileTabTxt.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        TabLayout.Tab profileTab = tabLayout.getTabAt(4);
        profileTab.setCustomView(profileTabView);
        // Added only after every tab has a custom view, because its callbacks read
        // tab.getCustomView().
        TabIconListener tabIconListener = new TabIconListener(this);
        tabLayout.addOnTabSelectedListener(tabIconListener);
        // The first child of TabLayout is taken to be the strip of tab views, one per position.
        // Strip children 2, 3 and 4 are made non-clickable, and their custom views get their own
        // listeners, so the record, notification and profile listeners decide what a tap on those
        // tabs does. Tabs 0 and 1 keep normal tap-to-select.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        tabStrip.setEnabled(false);
        tabStrip.getChildAt(2).setClickable(false);

        addView.setOnClickListener(new RecordClickListener(this));

        tabStrip.getChildAt(3).setClickable(false);
        notificationView.setOnClickListener(new NotificationTabClickListener(this));

        tabStrip.getChildAt(4).setClickable(false);
        profileTabView.setOnClickListener(new ProfileTabClickListener(this));

        // Matches what TabIconListener does for page 0, the starting page.
        applyLightTabTheme();

        // MainMenuActivity.intent is static and may be null. Only a logged-in user whose intent
        // has action_type "message" is moved to the notification tab, by
        // SelectNotificationTabRunnable 1500 ms later on this thread's Handler.
        Intent intent = MainMenuActivity.intent;
        if (intent != null) {
            if (intent.hasExtra("action_type")) {
                boolean isLogin = Prefs.sharedPreferences.getBoolean("is_login", false);
                if (isLogin) {
                    if (MainMenuActivity.intent.getExtras().getString("action_type").equals("message")) {
                        new Handler().postDelayed(new SelectNotificationTabRunnable(this), 1500);
                    }
                }
            }
        }

    }


    @Override
    public boolean onBackPressed() {
        // The page at the current pager position must be a BackPressFragment for this cast to
        // work. If the adapter holds no fragment at that position, false is returned.
        BackPressFragment f = (BackPressFragment) pagerAdapter.fragments.get(viewPager.getCurrentItem());
        if (f != null) {
            return f.onBackPressed();
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted, and true otherwise. A null context skips
     * every check and returns true, and so does an empty list. For example, with CAMERA denied the
     * loop stops there.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
     * position. instantiateItem sees both new and restored pages, so it is where fragments, a map
     * from position to live page, gets filled.
     */
    public class MainMenuPagerAdapter extends FragmentPagerAdapter {

        public SparseArray<Fragment> fragments = new SparseArray<>();

        public MainMenuPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions must agree with the tab views and the listeners' position checks. Anything
            // outside 0 to 4 returns null, which a count of 5 keeps from being requested.
            if (position == 0) {
                return new HomeFragment();
            } else if (position == 1) {
                return new DiscoverFragment();
            } else if (position == 2) {
                return new BlankFragment();
            } else if (position == 3) {
                return new InboxFragment();

            } else if (position == 4) {
                return new ProfileFragment();

            }
            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, createdFragment);
            return createdFragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropped before delegating, so fragments does not keep a page handed back to super.destroyItem.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }


    /**
     * Look used while Home is selected. Tabs 1, 3 and 4 get colorwhite_50 icon and text, the
     * record tab gets ic_record_selected, the bar gets d_top_white_line and the navigation bar
     * gets white1. Tab 0 is not touched, so its caller sets its colors.
     */
    public void applyLightTabTheme() {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        View tabView = tab.getCustomView();

        ImageView tabImageView = tabView.findViewById(R.id.image);
        tabImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), PorterDuff.Mode.SRC_IN);
        TextView tabTxt = tabView.findViewById(R.id.text);
        tabTxt.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tab.setCustomView(tabView);

        TabLayout.Tab addTab = tabLayout.getTabAt(2);
        View addTabView = addTab.getCustomView();
        ImageView addTabImageView = addTabView.findViewById(R.id.image);
        addTabImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_record_selected));
        addTab.setCustomView(addTabView);

        TabLayout.Tab notificationTab = tabLayout.getTabAt(3);
        View notificationView = notificationTab.getCustomView();
        ImageView notificationImageView = notificationView.findViewById(R.id.image);
        notificationImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), PorterDuff.Mode.SRC_IN);
        TextView notificationTxt = notificationView.findViewById(R.id.text);
        notificationTxt.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        notificationTab.setCustomView(notificationView);

        TabLayout.Tab profileTab = tabLayout.getTabAt(4);
        View profileTabView = profileTab.getCustomView();
        ImageView profileTabImageView = profileTabView.findViewById(R.id.image);
        profileTabImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), PorterDuff.Mode.SRC_IN);
        TextView profileTabTxt = profileTabView.findViewById(R.id.text);
        profileTabTxt.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        profileTab.setCustomView(profileTabView);

        tabLayout.setBackground(getResources().getDrawable(R.drawable.d_top_white_line));
        // Window.setNavigationBarColor exists only from API 21, Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.white1));
        }
    }


    /**
     * Look used for tabs 1, 3 and 4. Tabs 3 and 4 turn darkgray while tab 1 stays colorwhite_50,
     * the record icon is set again, and the bar and navigation bar take colorPrimary.
     * TabIconListener calls this before recoloring the chosen tab, so that tab's red look replaces
     * the darkgray set here.
     */
    public void applyDarkTabTheme() {

        TabLayout.Tab tab = tabLayout.getTabAt(1);
        View tabView = tab.getCustomView();

        TextView tabTxt = tabView.findViewById(R.id.text);
        ImageView tabImageView = tabView.findViewById(R.id.image);
        tabImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite_50), PorterDuff.Mode.SRC_IN);
        tabTxt.setTextColor(context.getResources().getColor(R.color.colorwhite_50));
        tab.setCustomView(tabView);

        TabLayout.Tab addTab = tabLayout.getTabAt(2);
        View addTabView = addTab.getCustomView();
        ImageView addTabImageView = addTabView.findViewById(R.id.image);
        addTabImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_record_selected));
        addTab.setCustomView(addTabView);

        TabLayout.Tab notificationTab = tabLayout.getTabAt(3);
        View notificationView = notificationTab.getCustomView();

        ImageView notificationImageView = notificationView.findViewById(R.id.image);
        notificationImageView.setColorFilter(ContextCompat.getColor(context, R.color.darkgray), PorterDuff.Mode.SRC_IN);
        TextView notificationTxt = notificationView.findViewById(R.id.text);
        notificationTxt.setTextColor(context.getResources().getColor(R.color.darkgray));
        notificationTab.setCustomView(notificationView);


        TabLayout.Tab profileTab = tabLayout.getTabAt(4);
        View profileTabView = profileTab.getCustomView();
        ImageView profileTabImageView = profileTabView.findViewById(R.id.image);
        profileTabImageView.setColorFilter(ContextCompat.getColor(context, R.color.darkgray), PorterDuff.Mode.SRC_IN);
        TextView profileTabTxt = profileTabView.findViewById(R.id.text);
        profileTabTxt.setTextColor(context.getResources().getColor(R.color.darkgray));
        profileTab.setCustomView(profileTabView);


        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_menu, container, false);
        // onActivityCreated and the theme methods read context, so this assignment must happen before them.
        context = getContext();
        // Get a reference to the UI Views
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        viewPager = (Custom_ViewPager) rootView.findViewById(R.id.viewpager);
        // A limit of 5 covers the other four pages from any position, so all five pages are
        // created and kept once the pager lays out.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPagingEnabled(false);
        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
