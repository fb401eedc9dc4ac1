/*
 * Handles the reply to posting a comment on the selected video. onResult clears the comment box,
 * hides the loading view, shows the content again, and raises the selected video's comment count
 * by one before refreshing the feed. The success and error callbacks ignore their message.
 */
package app.watchvideo;

import android.view.View;

import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.common.ApiCallback;
import app.video.action.VideoItem;

import java.util.ArrayList;

public class VideoCountCallback implements ApiCallback{
    public final WatchVideos_F fragment;

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onResult(ArrayList result) {
        fragment.commentText.setText(null);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.contentView.setVisibility(View.VISIBLE);

        // The stored count is a string, so "4" becomes 5 here; a non-numeric value throws
        // NumberFormatException.
        int commentCount = Integer.parseInt(fragment.videos.get(fragment.selectedPosition).commentCount) + 1;
        String countText = "" + commentCount;
        int updatedCount = Integer.parseInt(countText);
        VideoItem videoItem = fragment.videos.get(fragment.selectedPosition);
        videoItem.commentCount = "" + updatedCount;
        // The updated item is written back at the same index before the adapter is told to redraw.
        fragment.videos.set(fragment.selectedPosition, videoItem);
        fragment.videoFeed.notifyDataSetChanged();
    }

    public VideoCountCallback(WatchVideos_F fragment) {
        this.fragment = fragment;
    }

}
