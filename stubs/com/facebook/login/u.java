// Stand-in for the Facebook Login SDK's static login-result callback (obfuscated name).
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.d_2;

public class u implements d_2.a {
    public final v manager;

    public u(v manager) {
        this.manager = manager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.d(resultCode, data, null);
    }
}
