// Stand-in for Google Sign-In's GoogleSignInClient (obfuscated name).
package e.m.b.c.b.a.e;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public Context a_4;
    /** the client's options */
    public Object c;

    public a(Context context, GoogleSignInOptions options) {
        a_4 = context;
        c = options;
    }

    /** Implementation mode, counted from 1: 2 = Play services. */
    public int c() {
        return 2;
    }
}
