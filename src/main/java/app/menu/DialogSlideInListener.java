package app.menu;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;

public class DialogSlideInListener implements DialogInterface.OnShowListener {
    public final c.b.c.g_2 dialog;

    public DialogSlideInListener(ProfileFragment fragment, c.b.c.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        View dialogView = this.dialog.getWindow().getDecorView();
        // Starts one view height below its resting place and slides up to 0; the height is only
        // measured once shown.
        ObjectAnimator.ofFloat(dialogView, "translationY", dialogView.getHeight(), 0f).start();
    }
}
