/*
 * Loads every video from the API into the videos list and shows it through HomeAdapter in a
 * vertical RecyclerView that snaps one row per screen. At most one ExoPlayer is kept, bound to the
 * row that last settled. Scrolling, the first load and a deletion all end in play, which releases
 * the old player before it builds the next one, and the lifecycle methods pause, resume or release
 * that same player. Row taps go to ActionClickListener with this fragment as host, and hashtag
 * taps go to TagFragmentOpener. The static helpers parseVideo, newPlayer, sendLike and openProfile
 * read no fragment state.
 */
package app.video.action;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.zaltavex.tokindia.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiCallback;
import app.common.ApiClient;
import app.common.ProfileListener;
import app.common.ResponseCallback;
import app.data.Prefs;
import app.mainmenu.base.BaseFragment;
import app.menu.ProfileTabsFragment;

/**
 * The Home tab: the feed of all videos, one per screen, the visible one playing.
 */
public class HomeFragment extends BaseFragment implements ActionClickListener.Host {
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public HomeAdapter adapter;
    /**
     * The adapter holds this same list object: it is cleared and refilled in place and never
     * replaced.
     */
    public final ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Released before each new one in play, and again on detach.
     */
    public SimpleExoPlayer currentPlayer;
    /**
     * The row the current player belongs to; -1 until the first play, so any settled row differs
     * from it.
     */
    public int currentPosition = -1;
    /**
     * Cleared by every play; when true, onResume leaves the player paused.
     */
    public boolean userPaused;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        recyclerView = view.findViewById(R.id.recylerview);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Snaps each fling to a single row, so once scrolling is idle the first visible position
        // is the row on screen.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new HomeAdapter(context, videos, new ActionClickListener(this), new TagFragmentOpener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                int visible = layoutManager.findFirstVisibleItemPosition();
                // Acts only after scrolling settles. For example, a swipe from row 2 that settles
                // on row 3 gives visible 3, which differs from currentPosition 2, so play(3) runs.
                // A swipe that snaps back to row 2 restarts nothing, and -1 (no rows) is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visible >= 0 && visible != currentPosition) {
                    play(visible);
                }
            }
        });
        // Only starts the request; the first video plays when the answer arrives.
        loadVideos();
        return view;
    }

    public void loadVideos() {
        JSONObject json = new JSONObject();
        try {
            // The stored user id, or "0" when none is stored.
            json.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.callApi(context, Prefs.showAllVideosUrl, json, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject answer = new JSONObject(response);
                    // Any code other than "200" shows msg as a toast and leaves the current list
                    // and player alone.
                    if (!answer.optString("code").equals("200")) {
                        Toast.makeText(context, answer.optString("msg"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Read before the clear, so if msg is not an array the exception leaves the
                    // old list intact.
                    JSONArray msg = answer.getJSONArray("msg");
                    videos.clear();
                    for (int i = 0; i < msg.length(); i++) {
                        videos.add(parseVideo(msg.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This also runs after a parse error, so a list filled up to the failing entry is
                // still shown and its first video is played.
                adapter.notifyDataSetChanged();
                if (!videos.isEmpty()) {
                    play(0);
                }
            }
        });
    }

    public static VideoItem parseVideo(JSONObject video) {
        // Missing nested objects become empty ones, so every field read below yields an empty
        // string.
        JSONObject user = video.optJSONObject("user_info") == null ? new JSONObject() : video.optJSONObject("user_info");
        JSONObject count = video.optJSONObject("count") == null ? new JSONObject() : video.optJSONObject("count");
        JSONObject sound = video.optJSONObject("sound") == null ? new JSONObject() : video.optJSONObject("sound");
        VideoItem item = new VideoItem();
        item.id = video.optString("id");
        item.fbId = video.optString("fb_id");
        item.username = user.optString("username");
        item.firstName = user.optString("first_name");
        item.lastName = user.optString("last_name");
        item.profilePic = user.optString("profile_pic");
        item.verified = user.optString("verified");
        item.likeCount = count.optString("like_count");
        item.commentCount = count.optString("video_comment_count");
        item.viewCount = count.optString("view");
        item.soundId = sound.optString("id");
        item.soundName = sound.optString("sound_name");
        item.soundThumb = sound.optString("thum");
        // Without audio_path, audioAcc is an empty string.
        item.audioAcc = sound.optJSONObject("audio_path") == null ? "" : sound.optJSONObject("audio_path").optString("acc");
        item.liked = video.optString("liked");
        item.video = video.optString("video");
        item.thumb = video.optString("thum");
        item.gif = video.optString("gif");
        item.created = video.optString("created");
        item.description = video.optString("description");
        return item;
    }

    /** Plays the video at position (one player at a time) and hands its row's touches to a VideoTouchListener. */
    public void play(int position) {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
        currentPosition = position;
        VideoItem item = videos.get(position);
        currentPlayer = newPlayer(context, item.video);
        // A new video always starts playing, whatever the pause state of the previous one.
        userPaused = false;
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        PlayerView playerView = row.findViewById(R.id.playerview);
        playerView.setPlayer(currentPlayer);
        // Each play gives the row a fresh touch listener bound to this player and position, so
        // taps act on the video that is actually playing.
        playerView.setOnTouchListener(new VideoTouchListener(this, item, currentPlayer, (RelativeLayout) row, position));
    }

    /** A player of the video at url, repeating and started (the feed and the watch screen). */
    public static SimpleExoPlayer newPlayer(Context context, String url) {
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        player.prepare(new ExtractorMediaSource(Uri.parse(url), new DefaultDataSourceFactory(context, Util.getUserAgent(context, "TokIndia")),
                new DefaultExtractorsFactory(), new DefaultLoadErrorHandlingPolicy(), null, 1048576, null, null));
        // Loops the single video endlessly; play-when-ready below starts it as soon as it can
        // play.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
        return player;
    }

    public void likeVideo(int position, VideoItem item) {
        // sendLike flips the item in place; the full refresh then redraws its like state and
        // count.
        sendLike(context, item);
        adapter.notifyDataSetChanged();
    }

    /** Flips the item's liked state and count at once and sends the like (or unlike). */
    public static void sendLike(Context context, VideoItem item) {
        // Anything but "1" counts as not liked. For example, liked "0" with likeCount "5" gives
        // action "1", liked "1" and likeCount "6", and a second call returns them to "0" and "5".
        String action = "1".equals(item.liked) ? "0" : "1";
        item.liked = action;
        item.likeCount = String.valueOf(Integer.parseInt(item.likeCount) + (action.equals("1") ? 1 : -1));
        JSONObject json = new JSONObject();
        try {
            json.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
            json.put("video_id", item.id);
            json.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no callback, the local flip stands whatever the server answers.
        ApiClient.callApi(context, Prefs.likeDislikeVideoUrl, json, null);
    }

    /** Downloads the video into "My Videos", the folder My downloads lists. */
    public void saveVideo(VideoItem item) {
        ApiClient.saveVideo(context, item);
    }

    /** Deletes the video on the server; once done, drops it from the feed. */
    public void deleteVideo(final VideoItem item) {
        ApiClient.deleteVideo(getActivity(), item.id, new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // The index is taken before removal so the next video can take the freed slot.
                // With five videos, deleting index 4 leaves four and plays min(4, 3) = 3, while
                // deleting index 1 plays the new index 1.
                int position = videos.indexOf(item);
                videos.remove(item);
                adapter.notifyDataSetChanged();
                if (!videos.isEmpty()) {
                    play(Math.min(position, videos.size() - 1));
                } else if (currentPlayer != null) {
                    // With nothing left, playback stops.
                    currentPlayer.release();
                }
            }

            @Override
            public void onError(String error) {
                // On failure the feed and player are left as they were.
                Toast.makeText(context, "Video not deleted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(ArrayList result) {
            }
        });
    }

    /** Pauses the feed and opens the video's user (a tap on the picture or the name). */
    @Override
    public void openProfile(VideoItem item) {
        // Called directly so the player pauses before the profile replaces this fragment.
        onPause();
        // Always uses the vertical animation, since this path is a tap and not a swipe.
        openProfile(requireActivity(), R.id.MainMenuFragment, item, false);
    }

    /** Opens the video's user in the activity's container (sliding in from the right after a swipe). */
    public static void openProfile(FragmentActivity activity, int container, VideoItem item, boolean fromSwipe) {
        // The result listener ignores whatever the profile reports.
        ProfileTabsFragment profile = new ProfileTabsFragment(new ProfileListener() {
            @Override
            public void onResult(Bundle bundle) {
            }
        });
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Enter and exit animations, then the pair used when Back pops the profile: horizontal
        // after a swipe, vertical after a tap.
        if (fromSwipe) {
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        } else {
            transaction.setCustomAnimations(R.anim.in_from_bottom, R.anim.out_to_top, R.anim.in_from_top, R.anim.out_from_bottom);
        }
        Bundle args = new Bundle();
        args.putString("user_id", item.fbId);
        // First and last name joined by a space; two empty names give " ".
        args.putString("user_name", item.firstName + " " + item.lastName);
        args.putString("user_pic", item.profilePic);
        profile.setArguments(args);
        // Added to the back stack, so Back pops the profile and brings back the fragment it
        // replaced in the container.
        transaction.addToBackStack(null);
        transaction.replace(container, profile);
        transaction.commit();
    }

    /** Pauses playback (another screen is opening or the tab is left). */
    @Override
    public void onPause() {
        super.onPause();
        if (currentPlayer != null) {
            // Only pauses: the player is kept so onResume can continue the same video.
            currentPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback unless userPaused says the pause should be kept.
        if (currentPlayer != null && !userPaused) {
            currentPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (currentPlayer != null) {
            // The player is released once the fragment leaves its activity.
            currentPlayer.release();
        }
    }
}
