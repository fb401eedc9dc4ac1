// Stand-in for the Facebook Login SDK's registerCallback callback (an anonymous class in
// LoginManager, no public name): hands the result to the app's FacebookCallback.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.zaltavex.tokindia.Accounts.FacebookLoginCallback;

public class s implements CallbackManagerImpl.Callback {
    public final LoginManager manager;
    public final FacebookLoginCallback callback;

    public s(LoginManager manager, FacebookLoginCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, callback);
    }
}
