/*
 * Exercises the full-screen video pager against the test API. Each test uploads its own video for
 * u1 in setUp and deletes it in tearDown. open places it after the seeded v2 of u2 in the list
 * passed by intent, so position 1 is the viewer's own video and position 0 someone else's. open
 * then waits until the API refresh fills the opened item, after which row and longPress reach the
 * view holder at selectedPosition to click like, comment, share, name and tag. Fragments opened
 * from the row show in the WatchVideo_F container, and the tests find them through the fragment
 * manager.
 */
package app.watchvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.common.ApiClient;
import app.data.Prefs;
import app.following.FollowListFragment;
import app.menu.ProfileTabsFragment;
import app.sharing.VideoActionFragment;
import app.tagged.videos.TaggedVideosFragment;
import app.video.action.VideoItem;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class WatchVideosTest {
    String mine;
    WatchVideos_F activity;
    ActivityController<WatchVideos_F> controller;

    // Each test gets a video of its own (u1's), deleted afterwards, beside the seed's v2 (u2's).
    @Before
    public void setUp() throws Exception {
        Api.start();
        // Storage permissions are granted before any screen starts because the save tests write
        // into My Videos on external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With is_login true and u_id u1 the viewer is u1, so the uploaded video counts as the
        // viewer's own and gets the delete option.
        Prefs.sharedPreferences.edit().putString("u_id", "u1").putBoolean("is_login", true).commit();
        String answer = call(Prefs.uploadVideoUrl, new JSONObject().put("fb_id", "u1").put("description", "mine #watchtag")
                .put("videobase64", new JSONObject().put("file_data", "AAAA")));
        // The first msg entry of the upload reply carries the new id, which open puts in the list
        // and tearDown deletes.
        mine = new JSONObject(answer).getJSONArray("msg").getJSONObject(0).getString("id");
    }

    @After
    public void tearDown() throws Exception {
        // Removing the upload after each test keeps one test's video out of another test's lists
        // and counts.
        call(Prefs.deleteVideoUrl, new JSONObject().put("video_id", mine));
    }

    /**
     * Uses the application as context so it can run before any activity exists; unlike ask in the
     * posting test it asserts nothing, so a reply that never comes yields null.
     */
    static String call(String url, JSONObject body) {
        String[] answer = new String[1];
        ApiClient.callApi(RuntimeEnvironment.getApplication(), url, body, r -> answer[0] = r);
        Api.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Builds a list entry with only an id, an owner and a clip address on the test API; the other
     * fields stay empty until the API refresh fills them.
     */
    static VideoItem item(String id, String fbId) {
        VideoItem item = new VideoItem();
        item.id = id;
        item.fbId = fbId;
        item.video = ApiClient.apiBase + "/data/clip.mp4";
        return item;
    }

    void open(int position) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        videos.add(item("v2", "u2"));
        videos.add(item(mine, "u1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchVideos_F.class)
                .putExtra("arraylist", videos).putExtra("position", position);
        controller = Robolectric.buildActivity(WatchVideos_F.class, intent).setup();
        activity = controller.get();
        // the visible item is refreshed from the API
        assertTrue(Api.idleUntil(() -> activity.videos.get(position).username != null));
    }

    View row(int id) {
        // Looks the view up in the holder at selectedPosition, so it follows whichever video the
        // screen has settled on.
        return activity.recyclerView.findViewHolderForAdapterPosition(activity.selectedPosition).itemView.findViewById(id);
    }

    AlertDialog longPress() {
        activity.recyclerView.findViewHolderForAdapterPosition(activity.selectedPosition).itemView.performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsTheListFromItsPositionPlayingIt() {
        open(1);
        assertEquals(1, activity.selectedPosition);
        assertEquals(1, ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("asha", ((TextView) row(R.id.username)).getText().toString());
        assertTrue(activity.player.getPlayWhenReady());
        // settling on another video plays that one
        activity.recyclerView.smoothScrollToPosition(0);
        assertEquals(0, activity.selectedPosition);
    }

    @Test
    public void likeAndUnlike() {
        open(1);
        VideoItem item = activity.videos.get(1);
        ViewGroup root = activity.findViewById(R.id.WatchVideo_F);
        row(R.id.like_layout).performClick();
        assertEquals(3, root.getChildCount()); // the heart, gone when its animation ends
        // Two seconds of looper time outlasts the heart animation, after which the root is back to
        // its two children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, root.getChildCount());
        // liked and likeCount are strings; the first like on this fresh video gives 1, and the
        // second click returns both to 0.
        assertEquals("1", item.liked);
        assertEquals("1", ((TextView) row(R.id.like_txt)).getText().toString());
        row(R.id.like_layout).performClick();
        assertEquals("0", item.liked);
        assertEquals("0", item.likeCount);
    }

    @Test
    public void commentRaisesTheCountAndClearsTheInput() {
        open(1);
        activity.commentText.setText("Nice");
        activity.findViewById(R.id.send_btn).performClick();
        // The cleared input marks the comment reply as handled; the count of 1 holds because the
        // video was uploaded with no comments.
        assertTrue(Api.idleUntil(() -> activity.commentText.getText().length() == 0));
        assertEquals("1", ((TextView) row(R.id.comment_txt)).getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void nameOpensTheProfileAndShareTheSheetThatSavesAndDeletes() {
        open(1);
        row(R.id.username).performClick();
        activity.getFragmentManager().executePendingTransactions();
        ProfileTabsFragment profile = (ProfileTabsFragment) activity.getFragmentManager().findFragmentById(R.id.WatchVideo_F);
        assertEquals("u1", profile.getArguments().getString("user_id"));
        // The player stops while the profile covers the video.
        assertFalse(activity.player.getPlayWhenReady());
        // its Followers open over the watch screen too, and Back returns to the profile
        profile.rootView.findViewById(R.id.fans_layout).performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.WatchVideo_F) instanceof FollowListFragment);
        // Popping Followers leaves the profile, and the row underneath still takes the share
        // click.
        activity.getFragmentManager().popBackStackImmediate();
        row(R.id.shared_layout).performClick();
        activity.getFragmentManager().executePendingTransactions();
        // The sheet is added with an empty tag, so it is looked up by the empty string.
        VideoActionFragment sheet = (VideoActionFragment) activity.getFragmentManager().findFragmentByTag("");
        // Delete is shown because the video belongs to the viewer u1.
        assertEquals(View.VISIBLE, sheet.rootView.findViewById(R.id.delete_layout).getVisibility());
        sheet.rootView.findViewById(R.id.save_video_layout).performClick();
        sheet.rootView.findViewById(R.id.delete_layout).performClick();
        File file = new File(Environment.getExternalStorageDirectory() + "/My Videos/" + mine + ".mp4");
        // Saving writes the file named after the video id into My Videos and deleting finishes the
        // screen, both asynchronously, so the wait covers both.
        assertTrue(Api.idleUntil(() -> file.exists() && activity.isFinishing()));
    }

    @Test
    public void theShareSheetComesBackAfterRotationWithItsVideo() {
        open(1);
        row(R.id.shared_layout).performClick();
        activity.getFragmentManager().executePendingTransactions();
        // recreate destroys and rebuilds the activity as a rotation would, so the sheet must be
        // fetched again from the new activity's fragment manager.
        activity = controller.recreate().get();
        VideoActionFragment sheet = (VideoActionFragment) activity.getFragmentManager().findFragmentByTag("");
        assertEquals(mine, sheet.videoId);
        assertEquals(View.VISIBLE, sheet.rootView.findViewById(R.id.delete_layout).getVisibility());
        sheet.rootView.findViewById(R.id.save_video_layout).performClick();
        activity.getFragmentManager().executePendingTransactions();
        // Saving also dismisses the sheet, so it is no longer added.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aRefreshedVideoWithoutSoundKeepsItsOtherFields() {
        open(1);
        // Feeds a reply straight to the callback for position 1, with no sound object in msg.
        new VideoListCallback(activity, 1).onResponse("{\"code\":\"200\",\"msg\":[{\"id\":\"v9\","
                + "\"user_info\":{\"username\":\"asha\"},\"count\":{\"like_count\":\"3\"}}]}");
        VideoItem item = activity.videos.get(1);
        // The expected string ends in a space with nothing after it, so soundName must be empty
        // rather than null, which would concatenate as null; id, username and likeCount take the
        // reply's v9, asha and 3.
        assertEquals("v9 asha 3 ", item.id + " " + item.username + " " + item.likeCount + " " + item.soundName);
    }

    @Test
    public void saveStoresTheFileInMyVideos() {
        open(1);
        // Item 0 of the long-press options is the save action.
        longPress().getListView().performItemClick(null, 0, 0);
        File file = new File(Environment.getExternalStorageDirectory() + "/My Videos/" + mine + ".mp4");
        assertTrue(Api.idleUntil(file::exists));
    }

    @Test
    public void deleteOwnVideoClosesTheScreen() throws Exception {
        open(1);
        AlertDialog dialog = longPress();
        assertEquals("Delete Video", activity.options[1]);
        // Item 1 is Delete Video only for the viewer's own video.
        dialog.getListView().performItemClick(null, 1, 1);
        assertTrue(Api.idleUntil(activity::isFinishing));
        // After the delete, the detail lookup for that id is expected to answer with code 201.
        assertTrue(call(Prefs.showVideoDetailUrl, new JSONObject().put("video_id", mine)).contains("201"));
    }

    @Test
    public void othersVideoOffersNoDeleteAndCancelCloses() {
        open(0);
        AlertDialog dialog = longPress();
        // Another user's video gets only two options, so index 1 is the cancel entry here and just
        // closes the dialog.
        assertEquals(2, activity.options.length);
        dialog.getListView().performItemClick(null, 1, 1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tagOpensTaggedVideosAndBackReturns() {
        open(1);
        TextView description = (TextView) row(R.id.desc_txt);
        Spanned text = (Spanned) description.getText();
        // Clicks the first clickable span of the description, which comes from the #watchtag word.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(description);
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.WatchVideo_F) instanceof TaggedVideosFragment);
        // Back pops the tagged list rather than finishing the screen, leaving the container with
        // no fragment.
        activity.onBackPressed();
        activity.getFragmentManager().executePendingTransactions();
        assertEquals(null, activity.getFragmentManager().findFragmentById(R.id.WatchVideo_F));
        assertFalse(activity.isFinishing());
    }
}
