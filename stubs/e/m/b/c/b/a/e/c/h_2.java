// Stand-in for Google Sign-In's sign-in intent helper (obfuscated name): the intent opens the
// stand-in sign-in screen.
package e.m.b.c.b.a.e.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;

public class h_2 {
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInActivity.class);
    }

    /** debug logger */
    public static class a {
        public static void a(String message) {
        }
    }
}
