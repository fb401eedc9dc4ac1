/*
 * On click, builds sign-in options from the library defaults plus extra scopes, stores a new
 * GoogleSignInClient on the login activity, and then checks the sign-in store for an account that
 * is already signed in. If one is found, its email, names and photo go straight to proceedLogin
 * with the provider tag gmail. Otherwise a sign-in intent is chosen from the client's state and
 * started for a result under request code 123. The mGoogleSignInClient field is written on every
 * click, before either branch runs.
 */
package com.zaltavex.tokindia.Accounts;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.zaltavex.tokindia.R;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import e.m.b.c.b.a.e.c.n;
import e.m.b.c.b.a.e.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class GoogleLoginClickListener implements View.OnClickListener {

    private final Login_A loginActivity;

    public GoogleLoginClickListener(Login_A activity) {
        loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.t;
        new HashSet<>();
        new HashMap<>();
        if (defaultOptions == null) {
            throw new NullPointerException("null reference");
        }
        // Copies the default scope collection so the additions and removal below leave
        // defaultOptions itself unchanged.
        HashSet scopes = new HashSet<>(defaultOptions.f);
        boolean codeRequested = defaultOptions.i;
        boolean forceRefresh = defaultOptions.j;
        boolean idRequested = defaultOptions.h;
        String clientId = defaultOptions.k;
        Account optionsAccount = defaultOptions.g;
        String domain = defaultOptions.l;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.u(defaultOptions.m);
        String sessionId = defaultOptions.n;
        scopes.add(GoogleSignInOptions.p);
        // When scope s is in the set, scope r is removed from it.
        if (scopes.contains(GoogleSignInOptions.s)) {
            Scope redundantScope = GoogleSignInOptions.r;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        // Scope q is added only when an ID is requested and either no account is preset or the set
        // already holds scopes.
        if (idRequested && (optionsAccount == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // Every value except the scope list is carried over from the defaults unchanged.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), optionsAccount, idRequested,
                codeRequested, forceRefresh, clientId, domain, extensions, sessionId);
        loginActivity.mGoogleSignInClient = new GoogleSignInClient(loginActivity, gso);
        n signInStore = n.b(loginActivity);
        GoogleSignInAccount account;
        // The cached account is read while holding the store's monitor.
        synchronized (signInStore) {
            account = signInStore.b;
        }

        if(account != null){
            String personEmail = account.f;
            // Appending "" turns a null name into the text "null", so the checks below treat null
            // and empty alike: a null given name becomes the app name, and a null family name
            // becomes User.
            String personGivenName = account.o + "";
            String personFamilyName = account.p + "";
            Uri personPhotoUri = account.j;
            // Stays the literal text "null" when the account has no photo URI, and proceedLogin
            // receives that string.
            String personPhotoUrl = "null";
            if(personPhotoUri != null)
                personPhotoUrl = personPhotoUri.toString();

            if(personGivenName.equals("") || personGivenName.equals("null"))
                personGivenName = loginActivity.getResources().getString(R.string.app_name);
            if(personFamilyName.equals("") || personFamilyName.equals("null"))
                personFamilyName = "User";

            //proceed login
            loginActivity.proceedLogin(personEmail, personGivenName, personFamilyName, personPhotoUrl, "gmail");
        }
        else {
            GoogleSignInClient signInClient = loginActivity.mGoogleSignInClient;
            Context context = signInClient.a_4;
            Intent signInIntent ;
            // c() minus one indexes h_2.a_4: a result of 1 gives the fallback intent with the
            // APPAUTH action, 2 gives the plain intent, and any other value gives the intent with
            // the NO_IMPL action.
            switch (h_2.a_4[signInClient.c() - 1]) {
                case 1:
                    {
                        GoogleSignInOptions clientOptions = (GoogleSignInOptions) signInClient.c;
                        e.m.b.c.b.a.e.c.h_2.a.a("getFallbackSignInIntent()");
                        signInIntent = e.m.b.c.b.a.e.c.h_2.a(context, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                case 2:
                    signInIntent = e.m.b.c.b.a.e.c.h_2.a(context, (GoogleSignInOptions) signInClient.c);
                    break;
                default:
                    {
                        GoogleSignInOptions clientOptions = (GoogleSignInOptions) signInClient.c;
                        e.m.b.c.b.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
                        signInIntent = e.m.b.c.b.a.e.c.h_2.a(context, clientOptions);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
            }
            // 123 is the request code of the Google sign-in result
            loginActivity.startActivityForResult(signInIntent, 123);
        }
    }
}
