// Stand-in for Google Sign-In's internal sign-in store (obfuscated name, no public name; what
// GoogleSignIn.getLastSignedInAccount reads): holds no account unless a run or test stores one in `b`.
package e.m.b.c.b.a.e.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class n {
    private static final n instance = new n();
    /** the last signed-in account */
    public GoogleSignInAccount b;

    public static n b(Context context) {
        return instance;
    }
}
