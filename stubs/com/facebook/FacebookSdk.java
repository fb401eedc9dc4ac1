// Stand-in for the Facebook SDK's FacebookSdk: keeps the application context.
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public class FacebookSdk {
    public static HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    /**
     * In this stub this is fixed, while the Facebook SDK reads the app ID from the manifest
     * metadata.
     */
    public static String applicationId = "0";
    public static Context applicationContext;

    /** Whether app events (the login-start event among them) are logged: never in the stand-in. */
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }
}
