/*
 * Shows the sign-in buttons and a policy line whose last words are a link, then turns either
 * provider's result into a single proceedLogin call. Google results arrive in onActivityResult
 * under request code 123, every other result goes to the Facebook CallbackManager, and
 * FacebookLoginCallback calls proceedLogin directly. proceedLogin posts the account to the sign-up
 * URL, stores the returned user in the shared preferences with is_login set to true, and restarts
 * MainMenuActivity in a fresh task.
 */
package com.zaltavex.tokindia.Accounts;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.ResponseCallback;
import app.data.Prefs;

/**
 * Sign-in screen: Facebook or Google, then the account is signed up with the API and kept in the
 * preferences.
 */
public class Login_A extends AppCompatActivity {
    public CallbackManager mCallbackManager;
    public GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before any listener below can start a Facebook login.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login);
        findViewById(R.id.facebook_btn).setOnClickListener(new FacebookLoginClickListener(this));
        findViewById(R.id.google_btn).setOnClickListener(new GoogleLoginClickListener(this));
        findViewById(R.id.Goback).setOnClickListener(new BackClickListener(this));

        String policy = "Privacy Policy";
        String text = "By continuing, you agree to our " + policy;
        SpannableString spannable = new SpannableString(text);
        // The span covers the last policy.length() characters. The text is 46 characters long, so
        // it spans indices 32 to 46, exactly "Privacy Policy".
        spannable.setSpan(new PrivacyPolicySpan(this), text.length() - policy.length(), text.length(), 0);
        TextView policyText = findViewById(R.id.login_terms_condition_txt);
        policyText.setText(spannable);
        // Without LinkMovementMethod the span would draw, but taps on it would not reach
        // PrivacyPolicySpan.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 123 is handled as the Google sign-in result.
        if (requestCode == 123) {
            // A finished sign-in leaves the account in the sign-in store.
            GoogleSignInAccount account = resultCode == RESULT_OK ? e.m.b.c.b.a.e.c.n.b(this).b : null;
            // Any result other than RESULT_OK ends here as a failed sign-in.
            if (account == null) {
                Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show();
            } else {
                proceedLogin(account.f, account.o, account.p, account.j != null ? account.j.toString() : "null", "gmail");
            }
        } else if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Signs the account up with the API, keeps the answer's user in the preferences and restarts the main menu. */
    public void proceedLogin(String id, String firstName, String lastName, String picUrl, String type) {
        JSONObject params = new JSONObject();
        try {
            params.put("fb_id", id);
            params.put("first_name", firstName);
            params.put("last_name", lastName);
            params.put("profile_pic", picUrl);
            params.put("signup_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader stays up until the API answers.
        ApiClient.showLoader(this, false, false);
        ApiClient.callApi(this, Prefs.signupUrl, params, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                // Hidden first, so it closes on success and on every failure path.
                ApiClient.hideProgress();
                try {
                    JSONObject answer = new JSONObject(response);
                    if (answer.optString("code").equals("200")) {
                        // Only the first user in msg is kept.
                        JSONObject user = answer.getJSONArray("msg").getJSONObject(0);
                        // commit writes synchronously, so the values are saved before the restart
                        // below.
                        Prefs.sharedPreferences.edit()
                                .putString("u_id", user.optString("fb_id"))
                                .putString("u_name", user.optString("username"))
                                .putString("u_pic", user.optString("profile_pic"))
                                .putString("f_name", user.optString("first_name"))
                                .putString("l_name", user.optString("last_name"))
                                .putBoolean("is_login", true)
                                .commit();
                        // Like a logout, the main menu starts again so its pages read the new user.
                        startActivity(new Intent(Login_A.this, MainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        // The login screen is closed too, and the return skips the error toast.
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached when the code is not "200" or the answer cannot be parsed.
                Toast.makeText(Login_A.this, "Error in login", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
