/*
 * Slides a dialog's window up into view whenever the dialog is shown.
 */
package app.menu;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogSlideInListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogSlideInListener(ProfileFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        View dialogView = this.dialog.getWindow().getDecorView();
        // Starts the decor view offset by its own height and animates translationY to zero, so it
        // rises from below.
        ObjectAnimator.ofFloat(dialogView, "translationY", dialogView.getHeight(), 0f).start();
    }
}
