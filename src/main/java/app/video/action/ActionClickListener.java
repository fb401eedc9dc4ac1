package app.video.action;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.sharing.VideoActionFragment;
import app.data.Prefs;
import app.common.ProfileListener;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.activity.MyDownloadVideo_Activity;

/**
 * Routes taps on a feed item's action views by view id. Each case returns, so one tap runs at most
 * one action.
 */
public class ActionClickListener implements HomeAdapter.OnItemClickListener {

    /** The screen whose rows are tapped: the home feed (HomeFragment) or the watch screen. */
    public interface Host {
        void likeVideo(int position, VideoItem item);

        void saveVideo(VideoItem item);

        void deleteVideo(VideoItem item);

        /** The fragment manager that shows the share sheet. */
        FragmentManager u();

        /** Pauses the playing video and opens the item's user. */
        void openProfile(VideoItem item);
    }

    public final Host fragment;

    public ActionClickListener(Host fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActionClick(int pos, VideoItem item, View view) {
        switch (view.getId()) {
            case R.id.comment_layout:
                view.getContext().startActivity(new Intent(view.getContext(), MyDownloadVideo_Activity.class));
                return;
            case R.id.like_layout:
                // Liking needs the "is_login" flag in shared preferences. When it is missing or
                // false, the user only sees a toast and likeVideo is not called.
                if (Prefs.sharedPreferences.getBoolean("is_login", false)) {
                    this.fragment.likeVideo(pos, item);
                    return;
                } else {
                    Toast.makeText(view.getContext(), "Please Login.", 0).show();
                    return;
                }
            case R.id.shared_layout:
                VideoActionFragment sheet = new VideoActionFragment(item.id, new ProfileListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        // "save" saves the item, "delete" deletes it from the server and the feed.
                        if (bundle.getString("action").equals("save")) {
                            ActionClickListener.this.fragment.saveVideo(item);
                        } else if (bundle.getString("action").equals("delete")) {
                            ActionClickListener.this.fragment.deleteVideo(item);
                        }
                    }
                });
                // The sheet offers Delete only when user_id is the signed-in user.
                Bundle args = new Bundle();
                args.putString("video_id", item.id);
                args.putString("user_id", item.fbId);
                sheet.setArguments(args);
                sheet.show(this.fragment.u(), "");
                return;
            // The avatar and the username run the same call.
            case R.id.user_pic:
                this.fragment.openProfile(item);
                return;
            case R.id.username:
                this.fragment.openProfile(item);
                return;
            default:
                return;
        }
    }
}
