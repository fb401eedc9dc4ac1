/*
 * Handles a tap on a row's delete button by showing a confirmation dialog. The dialog's title,
 * message, button labels and listeners are written straight into the builder's AlertParams fields.
 */
package app.videos.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {
    public final DownloadedVideoAdapter adapter;
    public final int position;

    public DeleteClickListener(DownloadedVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder av = new AlertDialog.Builder(adapter.context);
        AlertController.AlertParams params = av.P;
        params.d = "Confirmation ";
        params.f = "Are you sure you want to delete ?";
        params.g = "Yes";
        // ConfirmDeleteListener gets this listener, so it can read the adapter and position when
        // the user confirms.
        params.h = new ConfirmDeleteListener(this);
        params.i = "No";
        // This listener only dismisses the dialog, so the file and the list stay as they were.
        params.j = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        av.a();
        av.c();
    }
}
