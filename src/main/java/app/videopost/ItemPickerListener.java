/*
 * Writes the dialog item the user picked into Post_Video_A's optionText.
 */
package app.videopost;

import android.content.DialogInterface;

import com.zaltavex.tokindia.Video_Recording.Post_Video_A;

public class ItemPickerListener implements DialogInterface.OnClickListener {

    public final Post_Video_A activity;
    public final CharSequence[] items;

    public ItemPickerListener(Post_Video_A activity, CharSequence[] items) {
        this.activity=activity;
        this.items=items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i indexes items directly, so items must list the entries in the same order as the
        // dialog.
        activity.optionText.setText(items[i]);
    }
}
