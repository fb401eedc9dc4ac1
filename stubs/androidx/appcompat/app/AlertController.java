// Stand-in for AndroidX AlertController: only its AlertParams (R8 name b_2), filled by the
// AlertDialog builders.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** AlertParams. */
    public static class b_2 {
        public final Context a;
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** List items and their click listener. */
        public CharSequence[] l;
        public DialogInterface.OnClickListener n;
        /** Custom content view. */
        public View o;
        public boolean cancelable = true;

        public b_2(Context context) {
            a = context;
        }
    }
}
