/*
 * Handles taps on the notification tab's custom view. If the is_login preference is true (it
 * defaults to false), tab 3 is selected. Otherwise Login_A opens with a bottom-to-top slide and
 * the tab stays unchanged.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import com.zaltavex.tokindia.Accounts.Login_A;
import com.zaltavex.tokindia.R;

import app.data.Prefs;

public class NotificationTabClickListener implements View.OnClickListener {
    public final MainMenuFragment mainMenu;
    public NotificationTabClickListener(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        boolean isLogin = Prefs.sharedPreferences.getBoolean("is_login", false);
        if (isLogin)
            MainMenuFragment.tabLayout.getTabAt(3).select();
        else {
            Intent in = new Intent(mainMenu.getActivity(), Login_A.class);
            mainMenu.startActivity(in);
            // overridePendingTransition applies to the startActivity call just before it, so it
            // must come after.
            mainMenu.getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
        }
    }
}
