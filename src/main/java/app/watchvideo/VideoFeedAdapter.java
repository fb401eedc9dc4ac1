/*
 * Shows the watch feed as full-screen RecyclerView pages, one per VideoItem. onBindViewHolder
 * fills user name, comment and like counts, sound label, description, profile and sound images,
 * like state and verified badge from the item. bind routes taps on the row and on six of its
 * controls to one ItemClickListener, which tells them apart by the view it receives. The adapter
 * keeps the list reference it is given, so callers change that list and then call
 * notifyDataSetChanged.
 */
package app.watchvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zaltavex.tokindia.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.video.action.VideoItem;

import java.util.ArrayList;

//RecyclerView Adapter to show videos in feed
public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.VideoViewHolder> {
    /**
     * Used to start Picasso loads and to read placeholder and like drawables.
     */
    public Context context;

    public final ArrayList<VideoItem> videos;
    public final ItemClickListener listener;

    /**
     * Receives the bound position, the item and the tapped view; the view identifies which control
     * was pressed.
     */
    public interface ItemClickListener {
        void onItemClick(int position, VideoItem videoItem, View view);
    }

    public VideoFeedAdapter(Context context, ArrayList<VideoItem> videos, ItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout's own params, so the next line sets them to
        // fill the RecyclerView in both directions.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoViewHolder(view);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoItem videoItem = videos.get(position);
        // Any exception while binding is swallowed, so a failure partway through leaves the
        // remaining views showing whatever the recycled row held before.
        try {
            holder.bind(position, videoItem, listener);
            holder.userNameView.setText(videoItem.username);
            holder.commentCountView.setText(videoItem.commentCount);

            // A sound name counts as present only when it is non-null, non-empty and not the
            // literal text "null"; otherwise the label becomes "original sound - " plus the
            // uploader's first and last name.
            if (videoItem.soundName != null && !videoItem.soundName.equals("")&&!videoItem.soundName.equals("null")) {
                holder.soundNameView.setText(videoItem.soundName);
                holder.soundNameView.setSelected(true);
                holder.descriptionView.setText("" + videoItem.description);

                // The profile picture is shrunk to 100 by 100 pixels and shows a placeholder until
                // it loads or if it fails.
                RequestCreator creator = Picasso.with(context).load(videoItem.profilePic);
                creator.placeholder(context.getResources().getDrawable(R.drawable.profile_image_placeholder));
                creator.data.resize(100, 100);
                creator.into(holder.userPicView, null);
            } else {
                holder.soundNameView.setText("original sound - " + videoItem.firstName + " " + videoItem.lastName);
                holder.soundNameView.setSelected(true);
                holder.descriptionView.setText("" + videoItem.description);

                RequestCreator creator = Picasso.with(context).load(videoItem.profilePic);
                creator.placeholder(context.getResources().getDrawable(R.drawable.profile_image_placeholder));
                creator.data.resize(100, 100);
                creator.into(holder.userPicView, null);
            }
                // Second pass over the same sound-name test, this time choosing the round sound
                // image and the like state.
                if (videoItem.soundName != null && !videoItem.soundName.equals("") && !videoItem.soundName.equals("null")) {
                    // Picasso rejects an empty path with an exception, so an empty thumbnail is
                    // replaced by a non-empty string that fails to load and leaves the music
                    // placeholder visible.
                    if (videoItem.soundThumb.equals("")) {
                        videoItem.soundThumb = "Null";
                    }
                    RequestCreator creator1 = Picasso.with(context).load(videoItem.soundThumb);
                    creator1.placeholder(context.getResources().getDrawable(R.drawable.ic_round_music));
                    creator1.data.resize(100, 100);
                    creator1.into(holder.soundImageView, null);
                    // Only the exact string "1" shows the filled heart; any other value shows the
                    // outline.
                    if (videoItem.liked.equals("1")) {
                        holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_fill));
                    } else {
                        holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
                    }
                    holder.likeCountView.setText(videoItem.likeCount);

                    if (videoItem.verified != null && videoItem.verified.equalsIgnoreCase("1")) {
                        holder.verifiedIcon.setVisibility(View.VISIBLE);
                        // Returning here skips the hide step below, so the badge stays visible
                        // only for verified users who also have a sound name.
                        return;
                    }
                } else {
                    // Without a sound name the profile picture stands in as the sound image, and
                    // this overwrites soundThumb on the item itself.
                    videoItem.soundThumb = videoItem.profilePic;
                    RequestCreator creator1 = Picasso.with(context).load(videoItem.soundThumb);
                    creator1.placeholder(context.getResources().getDrawable(R.drawable.ic_round_music));
                    creator1.data.resize(100, 100);
                    creator1.into(holder.soundImageView, null);
                    if (videoItem.liked.equals("1")) {
                        holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_fill));
                    } else {
                        holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
                    }
                    holder.likeCountView.setText(videoItem.likeCount);
                }
                // Hiding the badge on every other path matters because recycled rows may still
                // show it from an earlier verified item.
                holder.verifiedIcon.setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Holds the views of one feed page so binding does not search the layout again.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView userNameView;
        public ImageView userPicView;
        public TextView soundNameView, descriptionView;
        public ImageView soundImageView, verifiedIcon, likeIcon;
        public LinearLayout likeLayout,soundImageLayout,shareLayout;
        public LinearLayout commentLayout;
        public TextView likeCountView, commentCountView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            PlayerView videoPlayerView = itemView.findViewById(R.id.playerview);
            userNameView = itemView.findViewById(R.id.username);
            userPicView = itemView.findViewById(R.id.user_pic);
            soundNameView = itemView.findViewById(R.id.sound_name);
            soundImageView = itemView.findViewById(R.id.sound_image);
            verifiedIcon = itemView.findViewById(R.id.varified_btn);
            likeLayout = itemView.findViewById(R.id.like_layout);
            likeIcon = itemView.findViewById(R.id.like_image);
            likeCountView = itemView.findViewById(R.id.like_txt);

            commentLayout = itemView.findViewById(R.id.comment_layout);
            ImageView commentIcon = itemView.findViewById(R.id.comment_image);
            commentCountView = itemView.findViewById(R.id.comment_txt);

            descriptionView = itemView.findViewById(R.id.desc_txt);
            soundImageLayout =itemView.findViewById(R.id.sound_image_layout);
            shareLayout = itemView.findViewById(R.id.shared_layout);
            ImageView testThumb = itemView.findViewById(R.id.iv_thumbnail_test);
        }

        /**
         * Each listener captures the position and item given at bind time, so a tap reports those
         * values until the row is bound again.
         */
        public void bind(final int position, final VideoItem videoItem, final ItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });
            userPicView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });
            userNameView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });

            likeLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });
            commentLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });
            shareLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });
            soundImageLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(position, videoItem, v);
                }
            });
        }
    }
}
