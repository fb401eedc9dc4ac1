/*
 * Closes a given AlertDialog when a view is clicked; the profile menu's logout dialog uses it for
 * its cancel button.
 */
package app.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(ProfileFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
