/*
 * Click handler for one grid cell. It passes the position captured at bind time to the
 * OnVideoClickListener, which in the fragment opens WatchVideos_F at that index.
 */
package app.tagged.videos;

import android.view.View;

import app.video.action.VideoItem;

public class VideoClickListener implements View.OnClickListener {
    public final int position;
    public final VideoAdapter.OnVideoClickListener listener;
    public final VideoItem video;

    public VideoClickListener(VideoAdapter.VideoViewHolder holder, VideoAdapter.OnVideoClickListener listener, int position, VideoItem video) {
        this.listener = listener;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        listener.onVideoClick(position);
    }
}
