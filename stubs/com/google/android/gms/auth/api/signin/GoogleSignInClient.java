// Stand-in for Google Sign-In's GoogleSignInClient (its fields and mode method are internals with
// no public names).
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {
    /** the application context */
    public Context a_4;
    /** the client's options */
    public Object c;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        a_4 = context;
        c = options;
    }

    /** Implementation mode, counted from 1: 2 = Play services. */
    public int c() {
        // The mode is fixed here; the library picks it by Play services availability.
        return 2;
    }
}
