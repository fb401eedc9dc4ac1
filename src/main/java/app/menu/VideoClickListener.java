/*
 * Forwards a row click to the adapter's ItemClickListener, passing the position and VideoItem
 * captured when the row was bound. The holder argument is accepted but not stored.
 */
package app.menu;

import android.view.View;

import app.video.action.VideoItem;

public class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter.ItemClickListener clickListener;
    public final int position;
    public final VideoItem videoItem;

    public VideoClickListener(VideoListAdapter.VideoViewHolder holder, VideoListAdapter.ItemClickListener clickListener, int position, VideoItem videoItem) {
        this.clickListener = clickListener;
        this.position = position;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(View v) {
        clickListener.onItemClick(this.position, videoItem, v);
    }
}
