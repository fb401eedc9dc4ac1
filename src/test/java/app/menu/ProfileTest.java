/*
 * Covers the profile screens inside a bare AppCompatActivity whose only view is the
 * R.id.MainMenuFragment container, with u1 signed in as Asha Rao. show() adds a fragment on the
 * back stack and idles the main looper. shown() idles again and returns whichever fragment now
 * fills the container, so it is called after each step that may replace it. pick() taps
 * ProfileFragment's menu button and runs one popup item. The edit tests switch to u3, whose server
 * record fills the form, and openEdit() clears the static ApiClient.progressDialog first.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.common.ApiClient;
import app.data.Prefs;
import app.mainmenu.MainMenuFragment;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    AppCompatActivity host;

    @Before
    public void setUp() {
        Api.start();
        Prefs.sharedPreferences.edit().putString("u_id", "u1").putString("f_name", "Asha").putString("l_name", "Rao")
                .putBoolean("is_login", true).commit();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.MainMenuFragment);
        host.setContentView(container);
    }

    <T extends Fragment> T show(T fragment) {
        host.getFragmentManager().beginTransaction().add(R.id.MainMenuFragment, fragment).addToBackStack(null).commit();
        shown();
        return fragment;
    }

    Fragment shown() {
        shadowOf(host.getMainLooper()).idle();
        return host.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
    }

    @Test
    public void userProfileShowsHeaderVideosAndLikedAndOpensAVideo() {
        boolean[] told = {false};
        // The constructor's callback records that the fragment reported going back; it is checked
        // after back_btn is tapped.
        ProfileTabsFragment profile = new ProfileTabsFragment(b -> told[0] = true);
        Bundle args = new Bundle();
        args.putString("user_id", "u2");
        profile.setArguments(args);
        show(profile);
        // The two lists load separately from the API, so the test waits until each holds at least
        // one video.
        assertTrue(Api.idleUntil(() -> !profile.likedVideos.isEmpty() && !profile.myVideos.isEmpty()));
        assertEquals("Ravi Kumar", profile.nameText.getText().toString());
        // u2 follows one user and has one fan; the first of u2's own videos is v2 and the first
        // liked one is v1.
        assertEquals("1 1", profile.followingCountText.getText() + " " + profile.fansCountText.getText());
        assertEquals("v2 v1", profile.myVideos.get(0).id + " " + profile.likedVideos.get(0).id);
        profile.tabLayout.getTabAt(1).select();
        shown();
        // The liked tab's page is the pager's second child, and its grid is that page's first
        // child.
        RecyclerView likedGrid = (RecyclerView) ((ViewGroup) profile.viewPager.getChildAt(1)).getChildAt(0);
        likedGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent watch = shadowOf(host).getNextStartedActivity();
        assertEquals(WatchVideos_F.class.getName(), watch.getComponent().getClassName());
        // The tapped cell's index, 0, is sent in the position extra.
        assertEquals(0, watch.getIntExtra("position", -1));
        profile.rootView.findViewById(R.id.back_btn).performClick();
        shown();
        assertTrue(told[0]);
    }

    ProfileFragment pick(int item) {
        ProfileFragment profile = show(new ProfileFragment());
        profile.rootView.findViewById(R.id.menu_btn).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        return profile;
    }

    @Test
    public void settingsOpensAndBackReturnsAndAnEditResultReloads() {
        // Settings replaces the profile in the container, and its Goback button pops the back
        // stack, so shown() returns the same profile object.
        ProfileFragment profile = pick(R.id.setting_id);
        shown().getView().findViewById(R.id.Goback).performClick();
        assertEquals(profile, shown());
        Prefs.sharedPreferences.edit().putString("f_name", "Changed").commit();
        // A result handed to BackResultListener redraws the name from preferences at once, giving
        // Changed Rao, and then reloads from the API, whose record still reads Asha Rao.
        new BackResultListener(profile).onResult(null);
        assertEquals("Changed Rao", profile.nameText.getText().toString());
        assertTrue(Api.idleUntil(() -> profile.nameText.getText().toString().equals("Asha Rao")));
    }

    @Test
    public void logoutClearsTheUserAndRestartsTheMainMenu() {
        pick(R.id.logout_id);
        // Confirming logout in the sheet clears is_login, sets u_id to an empty string, finishes
        // the host and starts MainMenuActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_log_out).performClick();
        assertFalse(Prefs.sharedPreferences.getBoolean("is_login", true));
        assertEquals("", Prefs.sharedPreferences.getString("u_id", null));
        assertTrue(host.isFinishing());
        assertEquals(MainMenuActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelOnlyClosesTheSheet() {
        pick(R.id.logout_id);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_cancel_button).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(Prefs.sharedPreferences.getBoolean("is_login", false));
    }

    EditProfileFragment edit;

    void openEdit() {
        ApiClient.progressDialog = null;
        // u_name typed is what the form shows before the API answer replaces it with meena.
        Prefs.sharedPreferences.edit().putString("u_id", "u3").putString("u_name", "typed").putString("u_pic", "").commit();
        edit = new EditProfileFragment(null);
        host.getFragmentManager().beginTransaction().add(R.id.MainMenuFragment, edit).commitNow();
    }

    void prefilled() {
        // Cook can only come from the API answer, so seeing it in the bio means the form has been
        // filled from the server.
        assertTrue(Api.idleUntil(() -> edit.bioEdit.getText().toString().equals("Cook")));
    }

    /**
     * Sets all three fields, presses save and returns the latest toast text, which names the check
     * that refused the save.
     */
    String saveWith(String username, String first, String last) {
        edit.usernameEdit.setText(username);
        edit.firstNameEdit.setText(first);
        edit.lastNameEdit.setText(last);
        edit.rootView.findViewById(R.id.save_btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first search of a view tree for the first ListView, used because the chooser dialog's
     * list sits nested inside its decor view.
     */
    static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void editPrefillsFromPrefsAndTheApi() {
        openEdit();
        assertEquals("typed", edit.usernameEdit.getText().toString());
        prefilled();
        assertEquals("meena", edit.usernameEdit.getText().toString());
        assertTrue(edit.femaleButton.isChecked());
    }

    @Test
    public void editSaveRefusesShortNameAndEmptyNamesElseSendsTheCleanedName() {
        openEdit();
        prefilled();
        // A one-letter username is refused before the name fields are checked, and an empty first
        // name is caught before an empty last name.
        assertEquals("Please enter correct username", saveWith("m", "Meena", "Das"));
        assertEquals("Please enter first name", saveWith("meena", "", "Das"));
        assertEquals("Please enter last name", saveWith("meena", "Meena", ""));
        // @Mee Na is stored as meena: the @ and the space are dropped and the letters lowercased
        // before sending, and a finished save finishes the host.
        saveWith("@Mee Na", "Meena", "Das");
        assertTrue(Api.idleUntil(() -> Prefs.sharedPreferences.getString("u_name", "").equals("meena")));
        assertTrue(host.isFinishing());
    }

    @Test
    public void editGalleryPictureGoesThroughTheCropperAndIsUploaded() {
        Prefs.sharedPreferences.edit().putString("u_id", "u3").putString("u_pic", "").commit();
        // Runs inside a real MainMenuActivity, opening the edit fragment from the profile tab's
        // menu, so the picker and cropper results are delivered to that activity.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        MainMenuFragment.tabLayout.getTabAt(4).getCustomView().performClick();
        shadowOf(menu.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) menu.mainMenuFragment.pagerAdapter.fragments.get(4);
        profile.rootView.findViewById(R.id.menu_btn).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.edit_Profile_id, 0);
        shadowOf(menu.getMainLooper()).idle();
        edit = (EditProfileFragment) menu.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
        prefilled();
        edit.rootView.findViewById(R.id.upload_pic_btn).performClick();
        // Item 0 of the picture chooser starts an ACTION_PICK request; a PNG from the app's own
        // drawables is then returned as the picked image.
        list(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        Intent pick = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.fromFile(new File("src/main/res/drawable/ic_my_video_gray.png").getAbsoluteFile());
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(menu).getNextStartedActivityForResult().intent;
        // The crop request runs in a real CropImageActivity and its result code and intent are fed
        // back, after which the upload ends with a non-empty u_pic.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(menu).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(Api.idleUntil(() -> !Prefs.sharedPreferences.getString("u_pic", "").equals("")));
    }
}
