/*
 * Runs when the delete confirmation is accepted. It removes the file at the captured position from
 * disk and from the adapter's list, asks the media scanner to rescan that path and refreshes the
 * list.
 */
package app.videos.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteListener;

    public ConfirmDeleteListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The position was captured when the row was bound, and the list refreshes after each
        // removal, so rows get rebuilt with the new positions.
        File   fileDelete = new File((String) deleteListener.adapter.videoPaths.get(deleteListener.position));
        // A file that exists but can't be deleted keeps its entry in the list.
        if (fileDelete.exists() && !fileDelete.delete()) {
            Toast.makeText(deleteListener.adapter.context, "Video not deleted", Toast.LENGTH_SHORT).show();
            dialogInterface.dismiss();
            return;
        }
        deleteListener.adapter.videoPaths.remove(deleteListener.position);
        // The scan intent carries the deleted file's path so the media store can drop its entry.
        deleteListener. adapter.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(fileDelete)))));

        deleteListener.adapter.notifyDataSetChanged();
        // Once the last entry is gone, the user is told the list is empty.
        if (deleteListener.adapter.videoPaths.size() == 0) {
            Toast.makeText(deleteListener.adapter.context, "No Video Found..", Toast.LENGTH_SHORT).show();
        }

        dialogInterface.dismiss();
    }
}
