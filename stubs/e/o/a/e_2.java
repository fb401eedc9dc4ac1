// Stand-in for KProgressHUD (R8 name): a framework ProgressDialog with a label.
package e.o.a;

import android.app.ProgressDialog;
import android.content.Context;

public class e_2 {
    /** The dialog shown. */
    public final ProgressDialog a_4;
    /** Animation speed. */
    public int f;
    /** Dim amount. */
    public float b;

    public e_2(Context context) {
        a_4 = new ProgressDialog(context);
    }

    /** setStyle. */
    public e_2 c(b_2 style) {
        a_4.setIndeterminate(style == b_2.SPIN_INDETERMINATE);
        return this;
    }

    /** setLabel. */
    public e_2 b(String label) {
        a_4.setMessage(label);
        return this;
    }

    /** show. */
    public e_2 d() {
        a_4.show();
        return this;
    }

    /** dismiss. */
    public void a() {
        a_4.dismiss();
    }

    /** Style. */
    public enum b_2 {
        SPIN_INDETERMINATE
    }
}
