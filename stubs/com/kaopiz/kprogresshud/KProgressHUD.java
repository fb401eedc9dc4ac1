// Stand-in for KProgressHUD: a framework ProgressDialog with a label.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD {
    private final ProgressDialog mProgressDialog;

    public KProgressHUD(Context context) {
        mProgressDialog = new ProgressDialog(context);
    }

    public KProgressHUD setStyle(Style style) {
        mProgressDialog.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mProgressDialog.setMessage(label);
        return this;
    }

    /** Cancelable or not; either way no cancel listener is kept. */
    public KProgressHUD setCancellable(boolean isCancellable) {
        mProgressDialog.setCancelable(isCancellable);
        mProgressDialog.setOnCancelListener(null);
        return this;
    }

    /** The framework dialog's spinner has no speed to set. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        mProgressDialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        mProgressDialog.show();
        return this;
    }

    public void dismiss() {
        mProgressDialog.dismiss();
    }

    /**
     * Has only the spinner style, where the real Style also offers pie, annular and bar
     * determinate styles.
     */
    public enum Style {
        SPIN_INDETERMINATE
    }
}
