// Stand-in for Google Sign-In's GoogleSignInOptions (the scopes, fields and u() are internals with
// no public names).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DEFAULT_SIGN_IN here has no scopes, whereas the library's default requests openid and profile.
 */
public class GoogleSignInOptions {
    public static final Scope p = new Scope("email");
    public static final Scope q = new Scope("openid");
    public static final Scope r = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope s = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN, under the obfuscated name the app calls */
    public static final GoogleSignInOptions t = new GoogleSignInOptions(3, new ArrayList<Scope>(), null,
            false, false, false, null, null, new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>(), null);

    public Collection<Scope> f;
    public Account g;
    public boolean h, i, j;
    public String k, l, n;
    public ArrayList<GoogleSignInOptionsExtensionParcelable> m = new ArrayList<>();

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        f = scopes;
        g = account;
        h = idTokenRequested;
        i = serverAuthCodeRequested;
        j = forceCodeForRefreshToken;
        k = serverClientId;
        l = hostedDomain;
        m = new ArrayList<>(extensions.values());
        n = logSessionId;
    }

    /**
     * Each extension is keyed by its list index, whereas the library keys by extension type, so
     * two extensions of one type both survive here.
     */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> u(ArrayList<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        for (int index = 0; index < extensions.size(); index++) {
            map.put(index, extensions.get(index));
        }
        return map;
    }
}
