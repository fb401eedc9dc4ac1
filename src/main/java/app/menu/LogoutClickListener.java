/*
 * Logs the user out by blanking the stored user fields and clearing the login flag, then replacing
 * the current activity with MainMenuActivity.
 */
package app.menu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;

import app.data.Prefs;

public class LogoutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public LogoutClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = Prefs.sharedPreferences.edit();
        editor.putString("u_id", "");
        editor.putString("u_name", "");
        editor.putString("u_pic", "");
        editor.putBoolean("is_login", false);
        // commit writes synchronously, so the cleared values are saved before the activity is
        // finished.
        editor.commit();
        fragment.getActivity().finish();
        fragment.startActivity(new Intent(fragment.getActivity(), MainMenuActivity.class));
    }
}
