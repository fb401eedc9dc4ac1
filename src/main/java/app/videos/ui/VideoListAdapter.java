/*
 * Binds a list of VideoItem objects to thumbnail rows in a RecyclerView. Each row loads the item's
 * gif, shows a placeholder while it loads and uses the thumb as a thumbnail request. Every row
 * gets a VideoItemClickListener with its position, which casts the listener to
 * DiscoverFragment.CategoryFragmentCallback to open the player. The sections argument is accepted
 * but not stored.
 */
package app.videos.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import app.discover.Section;
import app.video.action.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods; VideoItemClickListener needs it to be a
     * DiscoverFragment.CategoryFragmentCallback at runtime.
     */
    public OnVideoClickListener listener;
    public Context context;
    public ArrayList<VideoItem> videos;

    public VideoListAdapter(Context context, ArrayList<Section> sections, ArrayList<VideoItem> videos, OnVideoClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final VideoViewHolder viewHolder = (VideoViewHolder) holder;

        // Marking the holder non-recyclable keeps RecyclerView from reusing it while this flag is
        // set.
        viewHolder.setIsRecyclable(false);
        // Any exception here, including one from the image request, is swallowed, and the row
        // keeps whatever it showed before.
        try {
            viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, position));

            final VideoItem video = videos.get(position);

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder.load(video.gif);
            // The gif request skips the memory cache, while the options applied below cache all of
            // its data on disk.
            RequestBuilder<Drawable> thumbnailBuilder = requestBuilder.skipMemoryCache(true);
            // The request for video.thumb is stored in the builder's thumbnailBuilder field, while
            // the main request is for video.gif.
            thumbnailBuilder.thumbnailBuilder = Glide.with(context).load(video.thumb);
            // The placeholder drawable shows until an image arrives, and centerCrop fills the
            // square.
            thumbnailBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).placeholder(context.getResources().getDrawable(R.drawable.image_placeholder)).centerCrop()).into(viewHolder.thumbnail);
        } catch (Exception e) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it applies the row's XML layout params
        // and leaves attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_video_category, parent, false);
        return new VideoViewHolder(v);
    }

    public interface OnVideoClickListener {
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.video_thumbnail);
        }
    }
}
