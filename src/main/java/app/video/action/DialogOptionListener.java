/*
 * Handles a choice in the long-press dialog by matching the clicked label text. "Save Video" saves
 * the bound video only when ApiClient.checkPermissions returns true, and "Cancel" dismisses the
 * dialog.
 */
package app.video.action;

import android.content.DialogInterface;

import app.common.ApiClient;

public class DialogOptionListener implements DialogInterface.OnClickListener {


    public final HomeFragment fragment;


    public final CharSequence[] options;

    public final VideoItem item;

    public DialogOptionListener(HomeFragment homeFragment, CharSequence[] charSequenceArr, VideoItem videoItem) {
        this.fragment = homeFragment;
        this.options = charSequenceArr;
        this.item = videoItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The labels are compared by text, so they must match the strings in VideoTouchListener's
        // options array. The int parameter shadows the field, so this.item is the video.
        if (this.options[item].equals("Save Video")) {
            if (ApiClient.checkPermissions(this.fragment.getActivity())) {
                this.fragment.saveVideo(this.item);
            }
        } else if (this.options[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
