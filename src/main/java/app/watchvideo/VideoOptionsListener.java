package app.watchvideo;

import android.content.DialogInterface;

import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.video.action.VideoItem;

import java.util.ArrayList;

/**
 * Handles a choice from the video options dialog by comparing the label at
 * fragment.options[which], so the labels must match these strings exactly.
 */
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
            // Without permission nothing is saved and no prompt is shown here.
            if (ApiClient.hasPermission(fragment)) {
                fragment.saveVideo(videoItem);
            }

        } else if (fragment.options[which].equals("Delete Video")) {
            ApiClient.setLoading(fragment,false, false);
            // Only onError hides the loader and finishes the screen; the other callbacks do
            // nothing.
            ApiClient.deleteVideo(fragment, videoItem.id, new ApiCallback() {
                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onError(String message) {
                    ApiClient.hideLoader();
                    fragment.finish();
                }

                @Override
                public void onResult(ArrayList result) {

                }
            });

        } else if (fragment.options[which].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
