/*
 * Covers the login screen's Google, Facebook and policy-link paths, each starting from empty
 * preferences. The Google test assigns a prepared account to the field reached through
 * e.m.b.c.b.a.e.c.n.b(login) before clicking, then waits for the sign-up through the test API to
 * store the user. signInAnswered instead runs the started sign-in screen from its captured intent
 * and feeds that screen's result back, so the cancel toasts can be checked. tearDown sets the same
 * field to null so the assigned account does not carry into other tests.
 */
package com.zaltavex.tokindia.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.data.Prefs;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    Login_A login;

    @Before
    public void setUp() {
        Api.start();
        // Clearing first means is_login starts false and u_id empty, so the checks below pass only
        // if this test's sign-in writes them.
        Prefs.sharedPreferences.edit().clear().commit();
        login = Robolectric.buildActivity(Login_A.class).setup().get();
    }

    @After
    public void tearDown() {
        e.m.b.c.b.a.e.c.n.b(login).b = null;
    }

    /**
     * Clicks the button and checks which screen was started for a result. It then builds that
     * screen from the same intent, expects it to finish at once, and delivers its result code and
     * data back to login.
     */
    void signInAnswered(int button, Class<? extends Activity> screen) {
        login.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity answered = Robolectric.buildActivity(screen, started.intent).setup().get();
        assertTrue(answered.isFinishing());
        shadowOf(login).receiveResult(started.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }

    @Test
    public void googleWithStoredAccountSignsUpAndKeepsTheUser() {
        GoogleSignInAccount account = new GoogleSignInAccount();
        // These two values are expected back as u_id and f_name, while l_name is stored as User
        // although no last name is given.
        account.f = "tester@example.com";
        account.o = "Test";
        e.m.b.c.b.a.e.c.n.b(login).b = account;
        login.findViewById(R.id.google_btn).performClick();
        assertTrue(Api.idleUntil(() -> Prefs.sharedPreferences.getBoolean("is_login", false)));
        assertEquals("tester@example.com", Prefs.sharedPreferences.getString("u_id", ""));
        assertEquals("Test", Prefs.sharedPreferences.getString("f_name", ""));
        assertEquals("User", Prefs.sharedPreferences.getString("l_name", ""));
        assertTrue(login.isFinishing());
        Intent menu = shadowOf(login).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void googleWithoutAccountOpensSignInAndCancelToasts() {
        signInAnswered(R.id.google_btn, SignInActivity.class);
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast());
        // A failed sign-in keeps the login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void facebookCancelToasts() {
        signInAnswered(R.id.facebook_btn, FacebookActivity.class);
        assertEquals("Login Cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.sharedPreferences.getBoolean("is_login", false));
    }

    @Test
    public void policyLinkOpensViewAndBackCloses() {
        TextView policy = login.findViewById(R.id.login_terms_condition_txt);
        Spanned text = (Spanned) policy.getText();
        // Takes the first PrivacyPolicySpan in the terms text and calls its onClick directly with
        // the TextView.
        text.getSpans(0, text.length(), PrivacyPolicySpan.class)[0].onClick(policy);
        assertEquals(Intent.ACTION_VIEW, shadowOf(login).getNextStartedActivity().getAction());
        // Goback closes the login screen itself, not just the opened view.
        login.findViewById(R.id.Goback).performClick();
        assertTrue(login.isFinishing());
    }
}
