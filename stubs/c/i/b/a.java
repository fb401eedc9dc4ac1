// Stand-in for AndroidX ActivityCompat (R8 name): hands on to the framework Activity.
package c.i.b;

import android.app.Activity;

public class a {
    /** requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
