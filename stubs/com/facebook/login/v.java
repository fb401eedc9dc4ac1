// Stand-in for the Facebook Login SDK's LoginManager (obfuscated name): hands the login screen's
// answer to the app's callback.
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;

import java.util.Map;

public class v {
    private static final v instance = new v();

    public static v a() {
        return instance;
    }

    /** isPublishPermission */
    public static boolean b(String permission) {
        return permission.startsWith("publish") || permission.startsWith("manage");
    }

    /** logCompleteLogin: nothing is logged. */
    public void c(Context context, p.e_2.b_2 code, Map<String, String> extras, Exception e, boolean wasPending, p.d_2 request) {
    }

    /** Hands a login screen result to the callback; true when handled. */
    public boolean d(int resultCode, Intent data, e.t.a.a.b_2 callback) {
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            callback.onSuccess(data.getExtras());
        } else {
            callback.onCancel();
        }
        return true;
    }

    /** LoginLoggerHolder */
    public static class a {
        public static r a(Context context) {
            return new r();
        }
    }
}
