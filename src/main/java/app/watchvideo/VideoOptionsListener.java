/*
 * Handles a choice from the video options dialog by comparing the label at fragment.options[which]
 * with "Save Video", "Delete Video" and "Cancel". Labels must match exactly; any other label does
 * nothing.
 */
package app.watchvideo;

import android.content.DialogInterface;

import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.common.ApiClient;
import app.video.action.VideoItem;

public class VideoOptionsListener implements DialogInterface.OnClickListener {
    public final WatchVideos_F fragment;
    public final VideoItem videoItem;

    public VideoOptionsListener(WatchVideos_F fragment, VideoItem videoItem) {
        this.fragment = fragment;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.options[which].equals("Save Video")) {
            // Without permission nothing is saved; checkPermissions asks for it.
            if (ApiClient.checkPermissions(fragment)) {
                fragment.saveVideo(videoItem);
            }

        } else if (fragment.options[which].equals("Delete Video")) {
            // Deletion starts straight away, with no confirmation step in this listener.
            fragment.deleteVideo(videoItem);

        } else if (fragment.options[which].equals("Cancel")) {
            // Only Cancel dismisses the dialog explicitly here.
            dialog.dismiss();
        }
    }
}
