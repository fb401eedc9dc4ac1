package app.menu;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final c.b.c.g_2 dialog;

    public DialogDismissListener(ProfileFragment fragment, c.b.c.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog; the stored login state stays as it was.
        dialog.dismiss();
    }
}
