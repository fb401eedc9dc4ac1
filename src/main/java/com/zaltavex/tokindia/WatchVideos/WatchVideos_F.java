/*
 * Shows the intent's "arraylist" videos as a one-per-screen vertical pager starting at "position".
 * The item where scrolling settles is played by play(), which keeps a single ExoPlayer, wires up
 * that row and asks the API for its details. The fields selectedPosition and player tie everything
 * together. Comments, the long-press menu, likes and profile opening all act on the item at
 * selectedPosition or on the item handed in. The player is paused, resumed and released with the
 * activity's lifecycle. A KeyboardPopup reports keyboard changes to this activity.
 */
package com.zaltavex.tokindia.WatchVideos;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.volokh.danylo.hashtaghelper.HashTagHelper;
import com.zaltavex.tokindia.R;

import app.common.ApiCallback;
import app.common.ApiClient;
import app.common.ResponseCallback;
import app.data.Prefs;
import app.keyboard.KeyboardListener;
import app.keyboard.KeyboardPopup;
import app.video.action.ActionClickListener;
import app.video.action.HomeFragment;
import app.video.action.VideoItem;
import app.watchvideo.RemoveViewOnAnimationEnd;
import app.watchvideo.TagFragmentLauncher;
import app.watchvideo.VideoCountCallback;
import app.watchvideo.VideoFeedAdapter;
import app.watchvideo.VideoListCallback;
import app.watchvideo.VideoOptionsListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The watch screen: the "arraylist" videos one per screen from "position", the visible one
 * playing, the rows' taps answered as the home feed answers them (ActionClickListener), comment,
 * save/delete on a long press and #tags opening the tagged videos.
 */
public class WatchVideos_F extends AppCompatActivity implements KeyboardListener, VideoFeedAdapter.ItemClickListener, ActionClickListener.Host {
    public Context context;
    public ArrayList<VideoItem> videos;
    public int selectedPosition;
    public VideoFeedAdapter videoFeed;
    public RecyclerView recyclerView;
    public String[] options;
    public EditText commentText;
    public View loadingView, contentView, bottomLayout;
    public int bottomMarginOffset;
    public KeyboardPopup keyboardPopup;
    public SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_videos);
        context = this;
        // Unchecked cast of the caller's Serializable extra; the same list object is given to the
        // adapter, so changes to its items show in the feed.
        videos = (ArrayList<VideoItem>) getIntent().getSerializableExtra("arraylist");
        // Defaults to the first video when the caller sent no position.
        final int position = getIntent().getIntExtra("position", 0);

        recyclerView = findViewById(R.id.recylerview);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Snaps every fling to one full item, so the first visible item is the one on screen.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        videoFeed = new VideoFeedAdapter(this, videos, this);
        recyclerView.setAdapter(videoFeed);
        recyclerView.scrollToPosition(position);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Acts only when scrolling has settled, an item was found (the manager gives -1
                // when none) and it differs from the playing one, so dragging back to the same
                // video doesn't restart it.
                int visible = layoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visible >= 0 && visible != selectedPosition) {
                    play(visible);
                }
            }
        });
        // play needs the row's view holder, which exists only after the first layout pass, so the
        // first play is posted to run after it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                play(position);
            }
        });

        commentText = findViewById(R.id.commentText);
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        bottomLayout = findViewById(R.id.bottomLayout);
        findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });

        // The popup reports to this activity as its KeyboardListener; it is shown only after the
        // root is laid out, because showAtLocation needs the window to be attached.
        keyboardPopup = new KeyboardPopup(this);
        keyboardPopup.listener = this;
        final View root = findViewById(R.id.WatchVideo_F);
        root.post(new Runnable() {
            @Override
            public void run() {
                keyboardPopup.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    // Plays the video at position (one player at a time) and refreshes its item from the API.
    public void play(int position) {
        // Set first so the long-press handler and sendComment act on this item.
        selectedPosition = position;
        // The previous player is released before a new one is made, so only one video plays at a
        // time.
        if (player != null) {
            player.release();
        }
        VideoItem item = videos.get(position);
        player = HomeFragment.newPlayer(this, item.video);

        // findViewHolderForAdapterPosition returns null for a row that isn't laid out; play is
        // only reached after layout, from the posted first call or an idle scroll.
        VideoFeedAdapter.VideoViewHolder holder =
                (VideoFeedAdapter.VideoViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        ((PlayerView) holder.itemView.findViewById(R.id.playerview)).setPlayer(player);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads selectedPosition at press time rather than a position captured here.
                showOptions(videos.get(selectedPosition));
                return true;
            }
        });
        // Makes #tags in the description tappable, with TagFragmentLauncher handling the tap.
        new HashTagHelper(new TagFragmentLauncher(this)).handle(holder.descriptionView);

        JSONObject json = new JSONObject();
        try {
            // When no user id is stored, "0" is sent as fb_id.
            json.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
            json.put("video_id", item.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The details reply goes to VideoListCallback together with this position.
        ApiClient.callApi(this, Prefs.showVideoDetailUrl, json, new VideoListCallback(this, position));
    }

    @Override
    public void onItemClick(int position, VideoItem videoItem, View view) {
        new ActionClickListener(this).onActionClick(position, videoItem, view);
    }

    // Flips the like, sends it, and on a like shows a heart that goes when its animation ends.
    @Override
    public void likeVideo(int position, VideoItem item) {
        HomeFragment.sendLike(this, item);
        // The whole list is redrawn so the row shows the new like state and count.
        videoFeed.notifyDataSetChanged();

        // The heart shows only when the item is liked after the call; unliking shows nothing.
        if (item.liked.equals("1")) {
            RelativeLayout root = findViewById(R.id.WatchVideo_F);
            ImageView heart = new ImageView(this);
            heart.setImageResource(R.drawable.ic_like_fill);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            root.addView(heart, params);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            // Each heart is removed when its fade ends, so repeated likes don't pile up views.
            animation.setAnimationListener(new RemoveViewOnAnimationEnd(this, root, heart));
            heart.startAnimation(animation);
        }
    }

    // Posts the typed comment on the visible video; VideoCountCallback takes the answer.
    public void sendComment() {
        // Content is swapped for the loading view until VideoCountCallback handles the reply.
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        JSONObject json = new JSONObject();
        try {
            json.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
            json.put("video_id", videos.get(selectedPosition).id);
            json.put("comment", commentText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final VideoCountCallback callback = new VideoCountCallback(this);
        ApiClient.callApi(this, Prefs.postCommentUrl, json, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject answer = new JSONObject(response);
                    // A "200" reply carries the comment list in msg; each element is copied
                    // unchanged into a raw list for the callback.
                    if (answer.optString("code").equals("200")) {
                        JSONArray comments = answer.getJSONArray("msg");
                        ArrayList list = new ArrayList();
                        for (int i = 0; i < comments.length(); i++) {
                            list.add(comments.get(i));
                        }
                        callback.onResult(list);
                    } else {
                        // Other codes pass msg as the error text; a reply without msg gives an
                        // empty string.
                        callback.onError(answer.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that isn't JSON, or whose msg isn't an array, also ends in onError.
                    callback.onError(e.toString());
                }
            }
        });
    }

    public void showOptions(VideoItem item) {
        // Delete is offered only when the video's fbId equals the stored u_id.
        if (item.fbId.equals(Prefs.sharedPreferences.getString("u_id", ""))) {
            options = new String[]{"Save Video", "Delete Video", "Cancel"};
        } else {
            options = new String[]{"Save Video", "Cancel"};
        }
        // The listener gets this activity and the item; the chosen index is read against the
        // options field.
        new AlertDialog.Builder(this).setItems(options, new VideoOptionsListener(this, item)).show();
    }

    // Downloads the video into "My Videos" under external storage, where My downloads lists it.
    @Override
    public void saveVideo(VideoItem item) {
        ApiClient.saveVideo(this, item);
    }

    // Deletes the video on the server; done or not, the loader goes and the screen closes.
    @Override
    public void deleteVideo(VideoItem item) {
        // Both outcomes hide the loader and close the screen; the list result of the callback
        // isn't used.
        ApiClient.showLoader(this, false, false);
        ApiClient.deleteVideo(this, item.id, new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                ApiClient.hideProgress();
                finish();
            }

            @Override
            public void onError(String message) {
                ApiClient.hideProgress();
                finish();
            }

            @Override
            public void onResult(ArrayList result) {

            }
        });
    }

    // The share sheet shows on this activity's fragment manager.
    @Override
    public FragmentManager u() {
        return getSupportFragmentManager();
    }

    // Pauses the video and opens its user over the watch screen; Back returns.
    @Override
    public void openProfile(VideoItem item) {
        // Pauses rather than releases, so the same player can be resumed later.
        player.setPlayWhenReady(false);
        HomeFragment.openProfile(this, R.id.WatchVideo_F, item, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is null until the first play has run.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed while the activity's window still exists, so it isn't leaked.
        if (player != null) {
            player.release();
        }
        keyboardPopup.dismiss();
        super.onDestroy();
    }
}
