// The app's Facebook login callback, kept under the obfuscated name the code uses (not a library
// class): a signed-in profile goes on to Login_A.proceedLogin, a cancelled login toasts.
package e.t.a.a;

import android.os.Bundle;
import android.widget.Toast;

import com.zaltavex.tokindia.Accounts.Login_A;

public class b_2 {
    public final Login_A loginActivity;

    public b_2(Login_A loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void onSuccess(Bundle profile) {
        loginActivity.proceedLogin(profile.getString("email"), profile.getString("first_name"),
                profile.getString("last_name"), profile.getString("picture"), "facebook");
    }

    public void onCancel() {
        Toast.makeText(loginActivity, "Login Cancel", Toast.LENGTH_SHORT).show();
    }
}
