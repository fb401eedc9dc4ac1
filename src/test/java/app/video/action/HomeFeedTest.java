/*
 * Drives the home feed in MainMenuActivity with u1 signed in and storage access granted; setUp
 * waits until HomeFragment, page 0 of the pager, has videos. Gestures are raw MotionEvents sent to
 * the player view of the row at home.currentPosition. tap() is a down and an up 30 ms apart at x
 * 150, and two taps 100 ms apart form a double tap. shown() drains the main looper and returns the
 * fragment in the R.id.MainMenuFragment container, where profile and tag pages open.
 */
package app.video.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.common.ApiClient;
import app.data.Prefs;
import app.sharing.VideoActionFragment;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    MainMenuActivity activity;
    HomeFragment home;

    @Before
    public void setUp() {
        Api.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login(true);
        activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (HomeFragment) activity.mainMenuFragment.pagerAdapter.fragments.get(0);
        assertTrue(Api.idleUntil(() -> !home.videos.isEmpty()));
    }

    void login(boolean on) {
        Prefs.sharedPreferences.edit().putBoolean("is_login", on).putString("u_id", "u1").commit();
    }

    View row(int id) {
        // Rows are looked up at currentPosition, the video now playing, so gestures reach the
        // active player.
        return home.recyclerView.findViewHolderForAdapterPosition(home.currentPosition).itemView.findViewById(id);
    }

    void touch(int action, long down, long at, float x) {
        // Every event uses y 200 and meta state 0; only the action, x and the times vary.
        row(R.id.playerview).dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, 200, 0));
    }

    void tap(long t) {
        touch(MotionEvent.ACTION_DOWN, t, t, 150);
        touch(MotionEvent.ACTION_UP, t, t + 30, 150);
    }

    Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
    }

    @Test
    public void feedPlaysTheFirstVideoAndTapsPauseAndResume() {
        assertEquals(home.videos.get(0).username, ((TextView) row(R.id.username)).getText().toString());
        // The first video is set to play as soon as the feed has loaded.
        assertTrue(home.currentPlayer.getPlayWhenReady());
        // the sound picture from the API, resized to 100 x 100 (the placeholder is 48 x 48)
        assertTrue(Api.idleUntil(() -> ((BitmapDrawable) ((ImageView) row(R.id.sound_image)).getDrawable()).getBitmap().getWidth() == 100));
        tap(SystemClock.uptimeMillis());
        assertFalse(home.currentPlayer.getPlayWhenReady());
        assertTrue(home.userPaused);
        // A second passes before the next tap, so the two taps are not joined into a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(SystemClock.uptimeMillis());
        assertTrue(home.currentPlayer.getPlayWhenReady());
    }

    @Test
    public void doubleTapLikesWhenLoggedInElseAsksToLogIn() {
        VideoItem item = home.videos.get(0);
        String count = item.likeCount;
        login(false);
        long t = SystemClock.uptimeMillis();
        tap(t);
        // Signed out, a double tap only toasts and leaves likeCount unchanged. After signing in
        // and letting a second pass, it sets liked to 1 and raises the shown count by one, for
        // example 7 becomes 8. It also adds the heart view and keeps playing.
        tap(t + 100);
        assertEquals("Please Login into app", ShadowToast.getTextOfLatestToast());
        assertEquals(count, item.likeCount);
        login(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        t = SystemClock.uptimeMillis();
        tap(t);
        tap(t + 100);
        assertEquals("1", item.liked);
        assertEquals(String.valueOf(Integer.parseInt(count) + 1), ((TextView) row(R.id.like_txt)).getText().toString());
        assertEquals(5, ((ViewGroup) row(R.id.playerview).getParent()).getChildCount()); // the heart
        assertTrue(home.currentPlayer.getPlayWhenReady());
        home.likeVideo(0, item); // unlike again on the server for the other tests
    }

    @Test
    public void longPressSavesIntoMyVideos() {
        File file = new File(Environment.getExternalStorageDirectory() + "/My Videos/" + home.videos.get(0).id + ".mp4");
        touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 150);
        // Holding the press for a second opens a two-item dialog whose second item is Cancel. Item
        // 0 downloads the video to My Videos under its id and toasts Video saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("Cancel", list.getAdapter().getItem(1));
        list.performItemClick(null, 0, 0);
        assertTrue(Api.idleUntil(() -> "Video saved".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(file.length() > 0);
    }

    @Test
    public void leftSwipeOpensTheUsersProfile() {
        long t = SystemClock.uptimeMillis();
        // The finger moves from x 400 to 100 within 20 ms, a leftward swipe. It opens
        // ProfileTabsFragment for the video's fbId and pauses the player.
        touch(MotionEvent.ACTION_DOWN, t, t, 400);
        touch(MotionEvent.ACTION_MOVE, t, t + 10, 300);
        touch(MotionEvent.ACTION_UP, t, t + 20, 100);
        Fragment profile = shown();
        assertEquals("ProfileTabsFragment", profile.getClass().getSimpleName());
        assertEquals(home.videos.get(0).fbId, profile.getArguments().getString("user_id"));
        assertFalse(home.currentPlayer.getPlayWhenReady());
    }

    @Test
    public void rowTaps() {
        login(false);
        // Signed out, the like button only toasts; comment_layout is expected to start
        // MyDownloadVideo_Activity.
        row(R.id.like_layout).performClick();
        assertEquals("Please Login.", ShadowToast.getTextOfLatestToast());
        row(R.id.comment_layout).performClick();
        assertEquals("com.zaltavex.tokindia.activity.MyDownloadVideo_Activity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TextView desc = (TextView) row(R.id.desc_txt);
        ((android.text.Spanned) desc.getText()).getSpans(0, desc.length(), android.text.style.ClickableSpan.class)[0].onClick(desc);
        assertTrue(home.videos.get(0).description.contains("#" + shown().getArguments().getString("tag")));
        // The user picture opens the poster's profile, keyed by fbId.
        row(R.id.user_pic).performClick();
        assertEquals(home.videos.get(0).fbId, shown().getArguments().getString("user_id"));
    }

    @Test
    public void shareSheetListsTextAppsCopiesSavesAndDeletesOwnVideo() throws Exception {
        // One app answering a text/plain ACTION_SEND is registered, so the sheet's app list has
        // exactly one entry.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.name = "Messenger";
        app.activityInfo.packageName = "chat.app";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        String[] answer = new String[1];
        // A video is first uploaded as u1 so the sheet can delete it as the user's own; its id is
        // taken from the first entry of the answer's msg array.
        ApiClient.callApi(activity, Prefs.uploadVideoUrl, new JSONObject().put("fb_id", "u1").put("description", "mine")
                .put("videobase64", new JSONObject().put("file_data", "AAAA")), r -> answer[0] = r);
        assertTrue(Api.idleUntil(() -> answer[0] != null));
        String id = new JSONObject(answer[0]).getJSONArray("msg").getJSONObject(0).getString("id");
        home.loadVideos();
        // After reloading, the new upload is expected first in the feed.
        assertTrue(Api.idleUntil(() -> home.videos.get(0).id.equals(id)));
        row(R.id.shared_layout).performClick();
        // The sheet is a child fragment of home; two seconds are idled for it to appear, and then
        // its app list is polled until it loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        VideoActionFragment sheet = (VideoActionFragment) home.getChildFragmentManager().getFragments().get(0);
        assertTrue(Api.idleUntil(() -> sheet.appAdapter != null));
        assertEquals(1, sheet.appAdapter.getItemCount());
        sheet.rootView.findViewById(R.id.copy_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the video's link, which ends in a slash and the video's id.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/" + id));
        sheet.rootView.findViewById(R.id.save_video_layout).performClick();
        sheet.rootView.findViewById(R.id.delete_layout).performClick();
        // Delete removes the video from home.videos, while the save started just before ends with
        // the Video saved toast.
        assertTrue(Api.idleUntil(() -> home.videos.stream().noneMatch(v -> v.id.equals(id))));
        assertTrue(Api.idleUntil(() -> "Video saved".equals(ShadowToast.getTextOfLatestToast())));
    }
}
