// Stand-in for the Facebook SDK's CallbackManagerImpl (obfuscated name): routes an activity result
// to the callback registered for its request code.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements e.i.f_2 {
    public static Map<Integer, a> b = new HashMap<>();
    public Map<Integer, a> a = new HashMap<>();

    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        a callback = a.get(requestCode);
        if (callback == null) {
            callback = b.get(requestCode);
        }
        return callback != null && callback.a(resultCode, data);
    }

    public interface a {
        boolean a(int resultCode, Intent data);
    }

    /** RequestCodeOffset */
    public enum b_2 {
        Login;

        public int f() {
            return 0xface + ordinal();
        }
    }
}
