/*
 * Reuses the watch screen's VideoFeedAdapter rows for the home feed and changes only two things.
 * Its row taps are forwarded through the narrower OnItemClickListener, and every new row's
 * description view gets a HashTagHelper, so tapping a #tag goes to tagListener.
 */
package app.video.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.volokh.danylo.hashtaghelper.HashTagHelper;

import java.util.ArrayList;

import app.watchvideo.VideoFeedAdapter;

/**
 * The home feed: the watch screen's rows (VideoFeedAdapter), their taps handed to the listener and
 * the #tags of each description to the tag listener.
 */
public class HomeAdapter extends VideoFeedAdapter {
    public final HashTagHelper.OnHashTagClickListener tagListener;

    public HomeAdapter(Context context, ArrayList<VideoItem> videos, final OnItemClickListener listener, HashTagHelper.OnHashTagClickListener tagListener) {
        // The parent's ItemClickListener is wrapped, so the caller implements only onActionClick
        // with the same position, item and view.
        super(context, videos, new ItemClickListener() {
            @Override
            public void onItemClick(int position, VideoItem item, View view) {
                listener.onActionClick(position, item, view);
            }
        });
        this.tagListener = tagListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attached once per created holder rather than per bind, so a recycled row keeps its tag
        // handling.
        new HashTagHelper(tagListener).handle(holder.descriptionView);
        return holder;
    }

    public interface OnItemClickListener {
        void onActionClick(int position, VideoItem item, View view);
    }
}
