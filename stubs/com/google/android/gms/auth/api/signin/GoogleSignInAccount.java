// Stand-in for Google Sign-In's GoogleSignInAccount. The fields keep their obfuscated names: the
// code reads them where getEmail(), getGivenName(), getFamilyName() and getPhotoUrl() were inlined
// (the names the app uses).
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
