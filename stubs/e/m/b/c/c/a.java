// Stand-in for AdMob's logging helper (obfuscated name).
package e.m.b.c.c;

import android.util.Log;

public class a {
    public static void q3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void g3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
