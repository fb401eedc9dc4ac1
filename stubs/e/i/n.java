// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name): keeps the application context.
package e.i;

import android.content.Context;

import java.util.HashSet;

public class n {
    public static HashSet<y> a_4 = new HashSet<>();
    public static String c_4 = "0";
    public static Context i;

    /** Whether the login-start event is logged: never in the stand-in. */
    public static boolean a() {
        return false;
    }

    /** sdkInitialize */
    public static void j(Context context) {
        i = context;
    }
}
