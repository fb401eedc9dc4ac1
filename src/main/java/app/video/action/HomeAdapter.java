package app.video.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import java.util.ArrayList;

import e.r.b.x;

/**
 * The home feed: one item_watch_layout row per video, each as tall as the list. Taps on the row's
 * action views go to the listener; #tags of the description go to the tag listener.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<VideoItem> videos;
    public final OnItemClickListener listener;
    public final e.u.a.a.b_2.b_3 tagListener;

    public HomeAdapter(Context context, ArrayList<VideoItem> videos, OnItemClickListener listener, e.u.a.a.b_2.b_3 tagListener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        this.tagListener = tagListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_watch_layout, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        ViewHolder holder = new ViewHolder(view);
        new e.u.a.a.b_2(tagListener).handle(holder.description);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VideoItem item = videos.get(position);
        holder.username.setText(item.username);
        holder.soundName.setText(item.soundName == null || item.soundName.equals("") || item.soundName.equals("null")
                ? "original sound - " + item.firstName + " " + item.lastName : item.soundName);
        holder.soundName.setSelected(true);
        holder.likeText.setText(item.likeCount);
        holder.commentText.setText(item.commentCount);
        holder.likeImage.setImageResource("1".equals(item.liked) ? R.drawable.ic_like_fill : R.drawable.ic_like);
        holder.verified.setVisibility("1".equals(item.verified) ? View.VISIBLE : View.GONE);
        holder.description.setText(item.description);
        x userPic = e.r.b.t.f(context).d(item.profilePic);
        userPic.e(context.getResources().getDrawable(R.drawable.profile_image_placeholder));
        userPic.c(holder.userPic, null);
        x soundPic = e.r.b.t.f(context).d(item.soundThumb);
        soundPic.e(context.getResources().getDrawable(R.drawable.ic_round_music));
        soundPic.c(holder.soundImage, null);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onActionClick(position, item, view);
            }
        };
        holder.likeLayout.setOnClickListener(click);
        holder.commentLayout.setOnClickListener(click);
        holder.sharedLayout.setOnClickListener(click);
        holder.userPic.setOnClickListener(click);
        holder.username.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface OnItemClickListener {
        void onActionClick(int position, VideoItem item, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView username, soundName, likeText, commentText, description;
        public final ImageView userPic, soundImage, likeImage, verified;
        public final View likeLayout, commentLayout, sharedLayout;

        public ViewHolder(View view) {
            super(view);
            username = view.findViewById(R.id.username);
            soundName = view.findViewById(R.id.sound_name);
            likeText = view.findViewById(R.id.like_txt);
            commentText = view.findViewById(R.id.comment_txt);
            description = view.findViewById(R.id.desc_txt);
            userPic = view.findViewById(R.id.user_pic);
            soundImage = view.findViewById(R.id.sound_image);
            likeImage = view.findViewById(R.id.like_image);
            verified = view.findViewById(R.id.varified_btn);
            likeLayout = view.findViewById(R.id.like_layout);
            commentLayout = view.findViewById(R.id.comment_layout);
            sharedLayout = view.findViewById(R.id.shared_layout);
        }
    }
}
