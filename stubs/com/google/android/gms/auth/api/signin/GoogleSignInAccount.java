// Stand-in for Google Sign-In's GoogleSignInAccount (fields under their obfuscated names).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    /** email */
    public String f;
    /** given name */
    public String o;
    /** family name */
    public String p;
    /** photo */
    public Uri j;
}
