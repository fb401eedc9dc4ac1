// Stand-in for AndroidX ContextCompat (R8 name): hands on to the framework Context.
package c.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getColor. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    /** getDrawable. */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
