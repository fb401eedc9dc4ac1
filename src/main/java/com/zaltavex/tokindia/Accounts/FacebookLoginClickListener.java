/*
 * Starts a Facebook read-permission login for public_profile and email when the view is clicked,
 * doing inline the steps LoginManager would otherwise take. onClick builds a LoginClient.Request
 * and logs a login start event when a logger exists. It then registers a static activity-result
 * callback for the login request code and launches FacebookActivity for a result from the login
 * activity. If the launch fails, it logs an error completion and throws. Only after a successful
 * launch does it give the activity a fresh CallbackManagerImpl that maps the request code to a
 * callback wrapping a FacebookLoginCallback for this activity.
 */
package com.zaltavex.tokindia.Accounts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.FacebookActivity;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.Validate;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.s;
import com.facebook.login.u;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginClickListener implements View.OnClickListener {

    private final Login_A loginActivity;

    public FacebookLoginClickListener(Login_A activity) {
        loginActivity = activity;
    }

    @Override
    public void onClick(View view) {
        //login using facebook
        CallbackManagerImpl.RequestCodeOffset requestCodeOffset = CallbackManagerImpl.RequestCodeOffset.Login;
        LoginManager loginManager = LoginManager.getInstance();
        Collection<String> permissions = Arrays.asList("public_profile", "email");
        if (permissions != null) {
            // A publish or manage permission throws FacebookException before anything is logged or
            // started, so this list may hold only read permissions.
            for (String permission : permissions) {
                if (LoginManager.isPublishPermission(permission)) {
                    String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission);
                    throw new FacebookException(message);
                }
            }
        }
        LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
        // Copied into a HashSet so duplicate names collapse, then wrapped read-only; with the list
        // above it holds two entries, public_profile and email.
        Set<String> permissionSet = Collections.unmodifiableSet(permissions != null ? new HashSet<>(permissions) : new HashSet<>());
        DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
        HashSet<LoggingBehavior> loggingBehaviors = FacebookSdk.loggingBehaviors;
        Validate.sdkInitialized();
        String applicationId = FacebookSdk.applicationId;
        // A new random id on each click; the start-event bundle below is built from
        // request.authId, so the logged event and this request share the same id.
        String authId = UUID.randomUUID().toString();
        LoginClient.Request request = new LoginClient.Request(loginBehavior, permissionSet, defaultAudience, "rerequest", applicationId, authId);
        // This value is what the logged extras report as isReauthorize.
        request.j = AccessToken.isCurrentAccessTokenActive();
        Validate.notNull(loginActivity, "activity");
        LoginLogger logger = LoginManager.LoginLoggerHolder.getLogger(loginActivity);
        // With no logger, nothing is logged and the login still goes ahead.
        if (logger != null) {
            Bundle bundle = LoginLogger.newAuthorizationLoggingBundle(request.authId);
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", request.e.toString());
                extras.put("request_code", LoginClient.getLoginRequestCode());
                extras.put("permissions", TextUtils.join(",", request.f));
                extras.put("default_audience", request.g.toString());
                extras.put("isReauthorize", request.j);
                String facebookVersion = logger.c;
                if (facebookVersion != null) {
                    extras.put("facebookVersion", facebookVersion);
                }
                // Reached only if every put above succeeded; on a JSONException the bundle goes on
                // without the 6_extras string instead of stopping the login.
                bundle.putString("6_extras", extras.toString());
            } catch (JSONException ignored) {
            }
            InternalAppEventsLogger appEventsLogger = logger.logger;
            // The start event is logged only when getAutoLogAppEventsEnabled() returns true.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                appEventsLogger.a.f("fb_mobile_login_start", null, bundle);
            }
        }
        // Key for the static callback map; the same call on the same offset also supplies the key
        // for the per-activity callback at the end of onClick.
        int loginRequestCode = requestCodeOffset.f();
        u activityResultCallback = new u(loginManager);
        Map<Integer, CallbackManagerImpl.Callback> staticCallbacks = CallbackManagerImpl.staticCallbacks;
        // Registered under the CallbackManagerImpl class lock; the first callback for this code is
        // kept; later clicks never replace it.
        synchronized (CallbackManagerImpl.class) {
            Validate.notNull(activityResultCallback, "callback");
            if (!CallbackManagerImpl.staticCallbacks.containsKey(loginRequestCode)) {
                CallbackManagerImpl.staticCallbacks.put(loginRequestCode, activityResultCallback);
            }
        }
        Intent intent = new Intent();
        HashSet<LoggingBehavior> sdkLoggingBehaviors = FacebookSdk.loggingBehaviors;
        Validate.sdkInitialized();
        // The intent targets FacebookActivity in this app's own context, uses the login behaviour
        // name as its action, and carries the parcelled request inside a bundle under the
        // LoginFragment key.
        intent.setClass(FacebookSdk.applicationContext, FacebookActivity.class);
        intent.setAction(request.e.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", bundle);
        Validate.sdkInitialized();
        boolean started = false;
        // resolveActivity returns null when no matching activity is declared; that case and an
        // ActivityNotFoundException from the launch both leave started false.
        if (FacebookSdk.applicationContext.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                loginActivity.startActivityForResult(intent, LoginClient.getLoginRequestCode());
                started = true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        if (!started) {
            FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            // The failure is logged as an ERROR completion for this request before the exception
            // leaves onClick, so no callback manager is set up for a failed attempt.
            loginManager.logCompleteLogin(loginActivity, LoginClient.Result.Code.ERROR, null, exception, false, request);
            throw exception;
        }
        // These steps come after the launch but still run inside onClick on the main thread, so
        // they finish before the launched activity's result can reach the login activity.
        FacebookSdk.sdkInitialize(loginActivity.getApplicationContext());
        // Each click replaces the activity's manager, dropping any callbacks registered by earlier
        // clicks.
        loginActivity.mCallbackManager = new CallbackManagerImpl();
        LoginManager callbackLoginManager = LoginManager.getInstance();
        CallbackManager callbackManager = loginActivity.mCallbackManager;
        FacebookLoginCallback facebookCallback = new FacebookLoginCallback(loginActivity);
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
        int callbackRequestCode = requestCodeOffset.f();
        s loginCallback = new s(callbackLoginManager, facebookCallback);
        Validate.notNull(loginCallback, "callback");
        // A plain put, unlike the keep-first check on the static map, so a repeated key here
        // overwrites the older callback.
        callbackManagerImpl.a.put(callbackRequestCode, loginCallback);
    }

}
