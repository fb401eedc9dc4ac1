// The app's Facebook login callback: a signed-in profile goes on to Login_A.proceedLogin, a
// cancelled login toasts.
package com.zaltavex.tokindia.Accounts;

import android.os.Bundle;
import android.widget.Toast;

public class FacebookLoginCallback {
    /**
     * Receives proceedLogin on success and hosts the toast on cancel.
     */
    public final Login_A loginActivity;

    public FacebookLoginCallback(Login_A loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * The email is passed as the id argument, so the API receives it as fb_id, with the signup
     * type "facebook".
     */
    public void onSuccess(Bundle profile) {
        loginActivity.proceedLogin(profile.getString("email"), profile.getString("first_name"),
                profile.getString("last_name"), profile.getString("picture"), "facebook");
    }

    /**
     * Nothing else happens; the login screen stays open for another attempt.
     */
    public void onCancel() {
        Toast.makeText(loginActivity, "Login Cancel", Toast.LENGTH_SHORT).show();
    }
}
