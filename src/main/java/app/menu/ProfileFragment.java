/*
 * The signed-in user's own profile, built on ProfileTabsFragment. The user comes from preferences,
 * not arguments, so readUser must run before super.onCreateView shows the header. The back button
 * is hidden and a popup menu is shown, handled by MainMenuItemListener. A closing follow list or
 * edit screen re-reads preferences and reloads everything.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.zaltavex.tokindia.R;

import app.data.Prefs;

/**
 * The main menu's profile page: the signed-in user's profile, with a menu to edit the profile,
 * open the settings or log out.
 */
public class ProfileFragment extends ProfileTabsFragment {

    public ProfileFragment() {
        // With no listener, the parent's onDetach reports nothing.
        super(null);
        // Handed to any followers or following list opened from this profile.
        followListListener = new RefreshResultListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the parent reads arguments, so arguments, if present, would override these
        // values.
        readUser();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This page is a main-menu root, so there is no screen to go back to.
        view.findViewById(R.id.back_btn).setVisibility(View.GONE);
        View menuButton = view.findViewById(R.id.menu_btn);
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                PopupMenu popupMenu = new PopupMenu(context, button);
                popupMenu.getMenuInflater().inflate(R.menu.menu_profile, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new MainMenuItemListener(ProfileFragment.this));
                popupMenu.show();
            }
        });
        return view;
    }

    public void readUser() {
        userId = Prefs.sharedPreferences.getString("u_id", "");
        // When no name is stored, this gives a single space.
        userName = Prefs.sharedPreferences.getString("f_name", "") + " " + Prefs.sharedPreferences.getString("l_name", "");
        userPic = Prefs.sharedPreferences.getString("u_pic", "");
    }

    /** The edit screen closed: show the saved profile. */
    public void onEditProfileResult() {
        // Same as the refresh path: re-read preferences, redraw the header, and fetch the profile
        // again.
        onRefreshResult();
    }

    /** A list opened from here closed: reload the profile. */
    public void onRefreshResult() {
        readUser();
        showUser(userName, userPic);
        // Refreshes both video lists as well as the header counts.
        loadProfile();
    }
}
