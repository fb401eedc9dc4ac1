// Stand-in for the Facebook Login SDK's registerCallback callback (obfuscated name): hands the
// result to the app's FacebookCallback.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.d_2;

public class s implements d_2.a {
    public final v manager;
    public final e.t.a.a.b_2 callback;

    public s(v manager, e.t.a.a.b_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.d(resultCode, data, callback);
    }
}
