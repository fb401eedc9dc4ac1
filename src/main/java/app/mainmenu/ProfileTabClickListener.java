/*
 * Handles taps on the profile tab's custom view. A logged-in user, per the is_login preference
 * defaulting to false, gets tab 4 selected. Anyone else is sent to Login_A, sliding in from the
 * bottom.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import com.zaltavex.tokindia.Accounts.Login_A;
import com.zaltavex.tokindia.R;

import app.data.Prefs;

public class ProfileTabClickListener implements View.OnClickListener {
    public final MainMenuFragment mainMenu;
    public ProfileTabClickListener(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        boolean isLogin = Prefs.sharedPreferences.getBoolean("is_login", false);
        if (isLogin)
            MainMenuFragment.tabLayout.getTabAt(4).select();
        else {
            Intent in = new Intent(mainMenu.getActivity(), Login_A.class);
            // The tab is not selected on this path, so after login the user still has to tap the
            // profile tab again.
            mainMenu.startActivity(in);
            mainMenu.getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
        }
    }
}
