// Stand-in for the Facebook Login SDK's LoginLogger: logs nothing.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

public class LoginLogger {
    /** facebookVersion, under the obfuscated name the app calls */
    public String c;
    public InternalAppEventsLogger logger = new InternalAppEventsLogger();

    /**
     * Only the auth id is put in the bundle, unlike the SDK's fuller logging bundle.
     */
    public static Bundle newAuthorizationLoggingBundle(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
