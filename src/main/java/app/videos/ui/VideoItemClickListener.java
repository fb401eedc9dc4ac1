/*
 * Opens WatchVideos_F for the tapped video, passing the adapter's full video list and the tapped
 * position so that activity can start from that item.
 */
package app.videos.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.discover.DiscoverFragment;
import app.video.action.VideoItem;

import java.util.ArrayList;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final int position;
    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        VideoListAdapter.OnVideoClickListener listener = adapter.listener;
        ArrayList<VideoItem> videos = adapter.videos;
        int position = this.position;

        // Open WatchVideos_F
        DiscoverFragment.CategoryFragmentCallback fca = (DiscoverFragment.CategoryFragmentCallback) listener;
        // OnVideoClickListener declares no methods, so the listener is cast to
        // CategoryFragmentCallback to reach the fragment that starts the activity.
        Fragment fragment = fca.fragment;
        Intent intent = new Intent(fragment.getActivity(), WatchVideos_F.class);
        // The whole list goes in the intent as the "arraylist" extra, not only the tapped item.
        intent.putExtra("arraylist", videos);
        intent.putExtra("position", position);
        fragment.startActivity(intent);
    }
}
