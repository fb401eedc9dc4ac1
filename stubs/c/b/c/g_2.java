// Stand-in for AndroidX AlertDialog (R8 name) and its Builder (a: a() = create, c() = show).
package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        /** create. */
        public g_2 a() {
            return (g_2) create();
        }

        /** show. */
        public g_2 c() {
            return (g_2) show();
        }
    }
}
