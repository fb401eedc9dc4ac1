/*
 * RecyclerView adapter that shows a video list as thumbnails with formatted view counts. Each bind
 * loads the item's gif through Glide, with its thumb as a placeholder thumbnail, and attaches a
 * VideoClickListener. That listener reports clicks with the item and its position to the
 * ItemClickListener given in the constructor. The list is held by reference, so changes made by
 * the caller show up on the next bind or count.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zaltavex.tokindia.R;

import app.data.AppUtils;
import app.video.action.VideoItem;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public final ArrayList<VideoItem> items;
    public final ItemClickListener itemClickListener;
    public Context mContext;

    public VideoListAdapter(Context context, ArrayList<VideoItem> items,
                     ItemClickListener itemClickListener)
    {
        this.mContext = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params are set here to make each row fill the
        // width.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myvideo_layout, null);
        view.setLayoutParams(
                new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));

        return new VideoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        final VideoItem videoItem = items.get(position);
        // Holders are not recycled, so a row's image request and click listener are not reused for
        // another position.
        holder.setIsRecyclable(false);
        try {
            // The gif is loaded as a drawable without the memory cache. The thumb is its thumbnail
            // request, and the decoded resource is kept in the disk cache, center-cropped over the
            // placeholder.
            RequestBuilder<Drawable> bitmapRequest = Glide.with(mContext).asDrawable();
            bitmapRequest.load(videoItem.gif);
            RequestBuilder<Drawable> thumbnailRequest = bitmapRequest.skipMemoryCache(true);
            thumbnailRequest.thumbnailBuilder = Glide.with(mContext).load(videoItem.thumb);
            thumbnailRequest.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                    .placeholder(mContext.getResources().getDrawable(R.drawable.image_placeholder)).centerCrop()).into(holder.thumbImage);
        } catch (Exception e) {
            // image loading failures are ignored
        }
        holder.viewText.setText(videoItem.viewCount);
        // This call runs last, so the formatted count from AppUtils.formatCount is what the row
        // shows.
        holder.viewText.setText(AppUtils.formatCount(videoItem.viewCount));
        // A fresh listener per bind captures the current position and item.
        holder.itemView.setOnClickListener(new VideoClickListener(holder, itemClickListener, position, videoItem));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView viewText;

        public VideoViewHolder(final View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumb_image);
            viewText = itemView.findViewById(R.id.view_txt);
        }

    }

    /**
     * Implemented by the list's owner to get the clicked position, item and row view.
     */
    public interface ItemClickListener {
        void onItemClick(int position, VideoItem one, View v);
    }
}
