package com.zaltavex.tokindia.Accounts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.FacebookActivity;
import com.facebook.appevents.x;
import com.facebook.internal.b0;
import com.facebook.internal.d_2;
import com.facebook.login.c_2;
import com.facebook.login.o;
import com.facebook.login.p;
import com.facebook.login.r;
import com.facebook.login.s;
import com.facebook.login.u;
import com.facebook.login.v;

import e.i.a;
import e.i.f_2;
import e.i.j_2;
import e.i.n;
import e.i.y;
import e.t.a.a.b_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a Facebook read-permission login from Login_A and registers the result callbacks on the
 * activity.
 */
public class FacebookLoginClickListener implements View.OnClickListener {

    private final Login_A loginActivity;

    public FacebookLoginClickListener(Login_A activity) {
        loginActivity = activity;
    }

    @Override
    public void onClick(View view) {
        //login using facebook
        d_2.b_2 requestCodeOffset = d_2.b_2.Login;
        v loginManager = v.a();
        Collection<String> permissions = Arrays.asList("public_profile", "email");
        if (permissions != null) {
            // Any permission for which v.b returns true throws j_2 before anything is logged or
            // started, so this list may hold only read permissions.
            for (String permission : permissions) {
                if (v.b(permission)) {
                    String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission);
                    throw new j_2(message);
                }
            }
        }
        o loginBehavior = o.NATIVE_WITH_FALLBACK;
        // The request keeps its own unmodifiable copy, so later edits to the list don't reach it.
        Set<String> permissionSet = Collections.unmodifiableSet(permissions != null ? new HashSet<>(permissions) : new HashSet<>());
        c_2 defaultAudience = c_2.FRIENDS;
        HashSet<y> loggingBehaviors = n.a_4;
        b0.e();
        String applicationId = n.c_4;
        // A fresh random id for every click keeps each login attempt distinct.
        String authId = UUID.randomUUID().toString();
        p.d_2 request = new p.d_2(loginBehavior, permissionSet, defaultAudience, "rerequest", applicationId, authId);
        request.j = a.c();
        b0.c(loginActivity, "activity");
        r logger = v.a.a(loginActivity);
        if (logger != null) {
            Bundle bundle = r.b(request.i);
            // A JSON failure only drops the extras; the start event is still sent with the rest of
            // the bundle.
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", request.e.toString());
                extras.put("request_code", p.i());
                extras.put("permissions", TextUtils.join(",", request.f));
                extras.put("default_audience", request.g.toString());
                extras.put("isReauthorize", request.j);
                String facebookVersion = logger.c;
                if (facebookVersion != null) {
                    extras.put("facebookVersion", facebookVersion);
                }
                bundle.putString("6_extras", extras.toString());
            } catch (JSONException ignored) {
            }
            x appEventsLogger = logger.a;
            // The start event is logged only when n.a() returns true.
            if (n.a()) {
                appEventsLogger.a.f("fb_mobile_login_start", null, bundle);
            }
        }
        int loginRequestCode = requestCodeOffset.f();
        u activityResultCallback = new u(loginManager);
        Map<Integer, d_2.a> staticCallbacks = d_2.b;
        // Registered under the d_2 class lock, and the first callback for this request code is
        // kept; later clicks never replace it.
        synchronized (d_2.class) {
            b0.c(activityResultCallback, "callback");
            if (!d_2.b.containsKey(loginRequestCode)) {
                d_2.b.put(loginRequestCode, activityResultCallback);
            }
        }
        Intent intent = new Intent();
        HashSet<y> sdkLoggingBehaviors = n.a_4;
        b0.e();
        intent.setClass(n.i, FacebookActivity.class);
        intent.setAction(request.e.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", bundle);
        b0.e();
        boolean started = false;
        // Resolving first lets a missing activity take the error path below instead of crashing.
        if (n.i.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                loginActivity.startActivityForResult(intent, p.i());
                started = true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Both an unresolved intent and ActivityNotFoundException end here: the failure is
        // reported as ERROR, then thrown.
        if (!started) {
            j_2 exception = new j_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.c(loginActivity, p.e_2.b_2.ERROR, null, exception, false, request);
            throw exception;
        }
        n.j(loginActivity.getApplicationContext());
        // Replaced on every click, so any callback held by the previous manager is dropped.
        loginActivity.mCallbackManager = new d_2();
        v callbackLoginManager = v.a();
        f_2 callbackManager = loginActivity.mCallbackManager;
        b_2 facebookCallback = new b_2(loginActivity);
        if (!(callbackManager instanceof d_2)) {
            throw new j_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        d_2 callbackManagerImpl = (d_2) callbackManager;
        int callbackRequestCode = requestCodeOffset.f();
        s loginCallback = new s(callbackLoginManager, facebookCallback);
        b0.c(loginCallback, "callback");
        // Unlike the static map above, put here overwrites an earlier callback under the same
        // code.
        callbackManagerImpl.a.put(callbackRequestCode, loginCallback);
    }

}
