/*
 * Sends the uploadVideo broadcast from Post_Video_A and then opens MainMenuActivity, so the
 * broadcast goes out before the main menu is started.
 */
package app.videopost;

import android.content.Intent;

import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.Video_Recording.Post_Video_A;

public class FinishUploadRunnable implements Runnable {
    public final Post_Video_A activity;

    public FinishUploadRunnable( Post_Video_A activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.sendBroadcast(new Intent("uploadVideo"));
        activity.startActivity(new Intent(activity, MainMenuActivity.class));
    }
}
