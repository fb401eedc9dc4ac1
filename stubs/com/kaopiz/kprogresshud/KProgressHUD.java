// Stand-in for KProgressHUD: a framework ProgressDialog with a label.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD {
    /** The dialog shown. */
    public final ProgressDialog a_4;
    /** Animation speed. */
    public int f;
    /** Dim amount. */
    public float b;

    public KProgressHUD(Context context) {
        a_4 = new ProgressDialog(context);
    }

    public KProgressHUD setStyle(Style style) {
        a_4.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        return this;
    }

    /** setLabel. */
    public KProgressHUD b(String label) {
        a_4.setMessage(label);
        return this;
    }

    /** show. */
    public KProgressHUD d() {
        a_4.show();
        return this;
    }

    public void dismiss() {
        a_4.dismiss();
    }

    public enum Style {
        SPIN_INDETERMINATE
    }
}
