// Stand-in for the Facebook Login SDK's static login-result callback (an anonymous class in
// LoginManager, no public name).
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public class u implements CallbackManagerImpl.Callback {
    public final LoginManager manager;

    public u(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, null);
    }
}
