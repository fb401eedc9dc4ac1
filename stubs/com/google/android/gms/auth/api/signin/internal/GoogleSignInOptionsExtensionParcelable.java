// Stand-in for Google Sign-In's GoogleSignInOptionsExtensionParcelable.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
}
