// Stand-in for the Facebook Login SDK's LoginManager: hands the login screen's
// answer to the app's callback.
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;

import com.zaltavex.tokindia.Accounts.FacebookLoginCallback;

import java.util.Map;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public static boolean isPublishPermission(String permission) {
        return permission.startsWith("publish") || permission.startsWith("manage");
    }

    /** Nothing is logged. */
    public void logCompleteLogin(Context context, LoginClient.Result.Code code, Map<String, String> extras, Exception e, boolean wasPending, LoginClient.Request request) {
    }

    /** Hands a login screen result to the callback; true when handled. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookLoginCallback callback) {
        if (callback == null) {
            return true;
        }
        // Here any RESULT_OK that has extras counts as success. The SDK instead decides success,
        // cancel or error from the LoginClient.Result carried in the intent.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            callback.onSuccess(data.getExtras());
        } else {
            callback.onCancel();
        }
        return true;
    }

    public static class LoginLoggerHolder {
        public static LoginLogger getLogger(Context context) {
            return new LoginLogger();
        }
    }
}
