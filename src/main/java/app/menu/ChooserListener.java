/*
 * Handles taps in the picture chooser dialog. Only the "Choose from Gallery" item opens the image
 * picker; any other item dismisses the dialog.
 */
package app.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * The picture chooser: "Choose from Gallery" picks an image (request code 2), "Cancel" closes.
 */
public class ChooserListener implements DialogInterface.OnClickListener {
    public final EditProfileFragment fragment;
    public final CharSequence[] items;

    public ChooserListener(EditProfileFragment fragment, CharSequence[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matches by the item's text, so the label here must stay the same as the one in items.
        if (items[which].equals("Choose from Gallery")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Started from the fragment, so the picked image returns to the fragment's
            // onActivityResult with request code 2.
            fragment.startActivityForResult(intent, 2);
        } else {
            dialog.dismiss();
        }
    }
}
