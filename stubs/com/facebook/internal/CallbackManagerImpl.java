// Stand-in for the Facebook SDK's CallbackManagerImpl: routes an activity result
// to the callback registered for its request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl implements CallbackManager {
    public static Map<Integer, Callback> staticCallbacks = new HashMap<>();
    /** callbacks, under the obfuscated name the app calls */
    public Map<Integer, Callback> a = new HashMap<>();

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = a.get(requestCode);
        if (callback == null) {
            callback = staticCallbacks.get(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login;

        /** toRequestCode, under the obfuscated name the app calls */
        public int f() {
            // The base is fixed at 0xface and Login is ordinal 0, so the code is 64206. The SDK
            // adds the callback request code offset set in FacebookSdk, which is 0xface by default
            // but can be configured.
            return 0xface + ordinal();
        }
    }
}
