/*
 * Turns touches on a video into gestures through a GestureDetector. A leftward fling opens the
 * uploader's profile, and a single tap toggles playback. A double tap resumes playback and, when
 * signed in, likes the video with a fading heart. A long press offers a Save/Cancel dialog. Play
 * state is read from the bound player, but changes go to fragment.currentPlayer, and
 * fragment.userPaused records whether the user stopped playback.
 */
package app.video.action;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.data.Prefs;

import com.zaltavex.tokindia.R;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class VideoTouchListener implements View.OnTouchListener {


    public final HomeFragment fragment;


    public final SimpleExoPlayer player;


    public final RelativeLayout layout;


    public final VideoItem item;


    public final int position;


    public final GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's return value is ignored. Returning true for every event keeps the down,
        // move and up events coming, which taps and flings need.
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    public VideoTouchListener(HomeFragment fragment, VideoItem item, SimpleExoPlayer exoPlayer, RelativeLayout mainLayout, int position) {
        this.fragment = fragment;
        this.item = item;
        this.player = exoPlayer;
        this.layout = mainLayout;
        this.position = position;
        this.gestureDetector = new GestureDetector(fragment.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                super.onFling(e1, e2, velocityX, velocityY);
                // A positive distance means the finger moved left. A swipe from x=600 to x=300
                // gives 300, which is inside the 100 to 1000 px window and opens the profile.
                // Swipes of 100 px or less, or 1000 px or more, do nothing.
                float distance = e1.getX() - e2.getX();
                float absdistance = Math.abs(distance);
                if (absdistance > 50.0f * 2.0f && absdistance < 500.0f * 2.0f && distance > 0.0f) {
                    HomeFragment.openProfile(VideoTouchListener.this.fragment.requireActivity(), R.id.MainMenuFragment, VideoTouchListener.this.item, true);
                }
                return true;
            }

            @Override
            @SuppressLint("WrongConstant")
            public boolean onDoubleTap(MotionEvent ev) {
                // onSingleTapUp also fires on the first tap of a double tap and may have paused
                // the video, so it is resumed here.
                if (!player.getPlayWhenReady()) {
                    VideoTouchListener.this.fragment.userPaused = false;
                    VideoTouchListener.this.fragment.currentPlayer.setPlayWhenReady(true);
                }
                if (Prefs.sharedPreferences.getBoolean("is_login", false)) {
                    HomeFragment homeFragment = VideoTouchListener.this.fragment;
                    // place the heart image around the tap point
                    int x = (int) ev.getX() - 100;
                    int y = (int) ev.getY() - 100;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    ImageView likeImage = new ImageView(homeFragment.getActivity());
                    params.setMargins(x, y, 0, 0);
                    likeImage.setLayoutParams(params);
                    Resources resources;
                    int drawableId;
                    // The icon is chosen from liked as it stands before likeVideo runs below.
                    if (VideoTouchListener.this.item.liked.equals("1")) {
                        resources = homeFragment.getResources();
                        drawableId = R.drawable.ic_like_fill;
                    } else {
                        resources = homeFragment.getResources();
                        drawableId = R.drawable.ic_like;
                    }
                    likeImage.setImageDrawable(resources.getDrawable(drawableId));
                    layout.addView(likeImage);
                    Animation animation = AnimationUtils.loadAnimation(homeFragment.context, R.anim.fade_out);
                    // The listener removes the image from layout once the fade ends.
                    animation.setAnimationListener(new FadeOutListener(homeFragment, layout, likeImage));
                    likeImage.startAnimation(animation);
                    VideoTouchListener.this.fragment.likeVideo(position, VideoTouchListener.this.item);
                } else {
                    Toast.makeText(VideoTouchListener.this.fragment.context, "Please Login into app", Toast.LENGTH_SHORT).show();
                }
                return super.onDoubleTap(ev);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                super.onSingleTapUp(ev);
                // This toggles playback. userPaused is true only when this tap stopped the video.
                if (player.getPlayWhenReady()) {
                    VideoTouchListener.this.fragment.userPaused = true;
                    VideoTouchListener.this.fragment.currentPlayer.setPlayWhenReady(false);
                } else {
                    VideoTouchListener.this.fragment.userPaused = false;
                    VideoTouchListener.this.fragment.currentPlayer.setPlayWhenReady(true);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent ev) {
                super.onLongPress(ev);
                HomeFragment homeFragment = VideoTouchListener.this.fragment;
                VideoItem videoItem = VideoTouchListener.this.item;
                CharSequence[] options = {"Save Video", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment.getActivity());
                AlertController.AlertParams dialogParams = builder.P;
                dialogParams.d = null;
                // The listener gets the same options array, so the clicked index maps back to its
                // label.
                DialogOptionListener listener = new DialogOptionListener(homeFragment, options, videoItem);
                dialogParams.l = options;
                dialogParams.n = listener;
                builder.c();
            }
        });
    }

}
