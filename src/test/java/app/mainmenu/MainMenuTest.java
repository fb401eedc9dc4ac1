/*
 * Exercises Home_Activity's bottom tabs and pager through MainMenuFragment. login() reopens the
 * pref_name preferences and writes the sign-in flag and u_id, and setUp starts every test signed
 * out. open() builds the activity, optionally with a launch intent, drains the main looper so the
 * menu is in place, and keeps activity.mainMenuFragment. Tabs are read from the static
 * MainMenuFragment.tabLayout. started() pops the next activity launch Robolectric recorded, so
 * each call sees a later launch.
 */
package app.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import com.zaltavex.tokindia.Accounts.Login_A;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Video_Recording.Video_Recoder_A;
import com.zaltavex.tokindia.activity.Home_Activity;

import app.data.Prefs;
import app.mainmenu.base.BaseFragment;
import app.menu.ProfileFragment;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    Home_Activity activity;
    MainMenuFragment menu;

    @Before
    public void setUp() {
        Api.start();
        login(false);
    }

    void login(boolean on) {
        Prefs.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("pref_name", 0);
        Prefs.sharedPreferences.edit().putBoolean("is_login", on).putString("u_id", "u1").commit();
    }

    void open(Intent intent) {
        activity = Robolectric.buildActivity(Home_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu = activity.mainMenuFragment;
    }

    View tab(int position) {
        return MainMenuFragment.tabLayout.getTabAt(position).getCustomView();
    }

    /**
     * The label's current text colour is what the tests use as the sign that a tab is selected.
     */
    int textColor(int position) {
        return ((TextView) tab(position).findViewById(R.id.text)).getCurrentTextColor();
    }

    String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsFiveTabsWithHomeSelectedAndRecoloursOnSelect() {
        open(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // Position 2 is the record tab, so no label is checked there.
        String[] names = {"Home", "Explore", null, "Notification", "Profile"};
        for (int i = 0; i < 5; i++) {
            if (names[i] != null) assertEquals(names[i], ((TextView) tab(i).findViewById(R.id.text)).getText());
        }
        assertEquals(0, menu.viewPager.getCurrentItem());
        // On the home page the selected tab uses discovery_color and unselected ones
        // colorwhite_50; on any other page unselected ones turn darkgray, as the checks after
        // selecting tab 1 show.
        assertEquals(activity.getColor(R.color.discovery_color), textColor(0));
        assertEquals(activity.getColor(R.color.colorwhite_50), textColor(3));
        MainMenuFragment.tabLayout.getTabAt(1).select();
        assertEquals(1, menu.viewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.discovery_color), textColor(1));
        assertEquals(activity.getColor(R.color.darkgray), textColor(0));
        assertEquals(activity.getColor(R.color.darkgray), textColor(3));
        MainMenuFragment.tabLayout.getTabAt(4).select();
        // With the profile page chosen, the selected label must differ from the tab strip's
        // background by more than 0.3 in luminance, so it stays readable on that strip.
        int strip = ((ColorDrawable) MainMenuFragment.tabLayout.getBackground()).getColor();
        assertTrue(Math.abs(Color.luminance(textColor(1)) - Color.luminance(strip)) > 0.3f);
        // Going back to home must restore the home colours for both selected and unselected tabs.
        MainMenuFragment.tabLayout.getTabAt(0).select();
        assertEquals(activity.getColor(R.color.discovery_color), textColor(0));
        assertEquals(activity.getColor(R.color.colorwhite_50), textColor(3));
    }

    @Test
    public void recordTabAsksForPermissionsThenLoginThenOpensTheRecorder() {
        open(null);
        // The first tap, with none of the four permissions granted, starts the platform's
        // permission request carrying all four names. Only once they are granted does the tap
        // reach the login check, and only when signed in does it open Video_Recoder_A.
        tab(2).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").length);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        tab(2).performClick();
        assertEquals("You have to login First", ShadowToast.getTextOfLatestToast());
        login(true);
        tab(2).performClick();
        assertEquals(Video_Recoder_A.class.getName(), started());
    }

    @Test
    public void notificationAndProfileTabsOpenLoginUntilLoggedIn() {
        open(null);
        tab(3).performClick();
        assertEquals(Login_A.class.getName(), started());
        // Login_A opens with the in_from_bottom enter animation, and the pager stays on home while
        // the user is signed out.
        assertEquals(R.anim.in_from_bottom, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        tab(4).performClick();
        assertEquals(Login_A.class.getName(), started());
        assertEquals(0, menu.viewPager.getCurrentItem());
        login(true);
        tab(4).performClick();
        assertEquals(4, menu.viewPager.getCurrentItem());
        tab(3).performClick();
        assertEquals(3, menu.viewPager.getCurrentItem());
    }

    @Test
    public void profilePageIsLaidOutAndBackFromItsListReturnsToIt() {
        login(true);
        open(null);
        tab(4).performClick();
        // The pager adapter keeps its fragments in a map keyed by position, so the profile page is
        // entry 4.
        ProfileFragment profile = (ProfileFragment) menu.pagerAdapter.fragments.get(4);
        assertTrue(profile.viewPager.getHeight() > 0);
        profile.rootView.findViewById(R.id.fans_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the followers list that fans_layout opened must land on the profile page
        // again, with its tab still coloured as selected.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, menu.viewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.discovery_color), textColor(4));
    }

    @Test
    public void messageLaunchSelectsNotificationTabAfterOneAndAHalfSeconds() {
        login(true);
        ShadowChoreographer.setPaused(true); // frames would move the clock on by 15 ms each
        open(new Intent(RuntimeEnvironment.getApplication(), Home_Activity.class).putExtra("action_type", "message"));
        // With frames paused the clock moves only as told: at 1400 ms the pager is still on home,
        // and by 1500 ms the message launch has switched it to the notification page.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertEquals(0, menu.viewPager.getCurrentItem());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(3, menu.viewPager.getCurrentItem());
    }

    @Test
    public void backGoesToThePageFirst() {
        open(null);
        final boolean[] asked = {false};
        // Back is first offered to the current page's fragment. A page that returns true keeps the
        // activity open, while the plain BaseFragment lets the press through and the activity
        // finishes.
        menu.pagerAdapter.fragments.put(0, new BaseFragment() {
            @Override
            public boolean onBackPressed() {
                asked[0] = true;
                return true;
            }
        });
        activity.onBackPressed();
        assertTrue(asked[0]);
        assertFalse(activity.isFinishing());
        menu.pagerAdapter.fragments.put(0, new BaseFragment());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
