/*
 * Binds the shared VideoItem list to grid cells. Each cell loads the item's gif with its thumbnail
 * as a lighter preview, shows the formatted view count, and gets a VideoClickListener that carries
 * its position. The list is the same object the fragment fills, so its contents change through the
 * fragment and its response handler.
 */
package app.tagged.videos;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.video.action.VideoItem;
import app.data.AppUtils;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {

    public final OnVideoClickListener listener;
    public final ArrayList<VideoItem> items;
    public Context context;

    public VideoAdapter(Context context, ArrayList<VideoItem> videos, OnVideoClickListener listener) {
        this.context = context;
        this.items = videos;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        VideoItem videoItem = items.get(position);
        // A holder that is not recyclable is not rebound to another position, so the Glide load
        // and the captured position stay with this item.
        viewHolder.setIsRecyclable(false);
        // Any exception while building the image request is swallowed, so the count text and click
        // listener are still set.
        try {
            // Load the gif preview with the thumbnail image as a lighter request
            RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
            request.load(videoItem.gif);
            // The memory cache is skipped and disk caching is set to NONE below, so the gif is
            // fetched again on every bind.
            RequestBuilder<Drawable> builder = request.skipMemoryCache(true);
            builder.thumbnailBuilder = Glide.with(context).load(videoItem.thumb);
            builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).placeholder(context.getResources().getDrawable(R.drawable.image_placeholder)).centerCrop()).into(viewHolder.thumbImage);
        } catch (Exception ex) {
        }
        viewHolder.title.setText(videoItem.viewCount);
        viewHolder.title.setText(AppUtils.formatCount(videoItem.viewCount));
        viewHolder.itemView.setOnClickListener(new VideoClickListener(viewHolder, listener, position, videoItem));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myvideo_layout, null);
        // Inflating with a null parent drops the layout's root params, so they are set here: full
        // cell width, with height taken from the content.
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new VideoViewHolder(v);
    }

    public interface OnVideoClickListener {
        void onVideoClick(int position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView title;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumb_image);
            title = itemView.findViewById(R.id.view_txt);
        }
    }
}
