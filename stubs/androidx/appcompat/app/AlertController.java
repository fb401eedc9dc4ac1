// Stand-in for AndroidX AlertController: only its AlertParams (R8 name b_2), filled by the
// AlertDialog builder c.b.c.g_2.a.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** AlertParams. */
    public static class b_2 {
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
    }
}
