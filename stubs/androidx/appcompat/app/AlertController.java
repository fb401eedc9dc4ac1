// Stand-in for AndroidX AlertController: only its AlertParams, filled by the AlertDialog builder.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        /** Title (mTitle). */
        public CharSequence d;
        /** Message (mMessage). */
        public CharSequence f;
        /** Positive button text and listener (mPositiveButtonText, mPositiveButtonListener). */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener (mNegativeButtonText, mNegativeButtonListener). */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** List items and their click listener (mItems, mOnClickListener). */
        public CharSequence[] l;
        public DialogInterface.OnClickListener n;
        /** Custom content view (mView). */
        public View o;
    }
}
