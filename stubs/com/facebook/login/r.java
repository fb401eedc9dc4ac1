// Stand-in for the Facebook Login SDK's LoginLogger (obfuscated name): logs nothing.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.appevents.x;

public class r {
    public String c;
    public x a = new x();

    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
