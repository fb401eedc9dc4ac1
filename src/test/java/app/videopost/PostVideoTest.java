/*
 * Drives the video posting flow under Robolectric. The preview screen's Next button exports the
 * merged video to the filtered path and then opens the post screen. The post screen uploads,
 * broadcasts and returns to the main menu. setUp writes a small merged video into the app folder
 * before each test so the export has input, and deleting it exercises the failure path. The upload
 * test reads the result back through the API with ask, to check the sound id and who can see a
 * private video.
 */
package app.videopost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Video_Recording.Post_Video_A;
import com.zaltavex.tokindia.Video_Recording.Preview_Video_A;
import com.zaltavex.tokindia.Video_Recording.Video_Recoder_A;

import org.json.JSONArray;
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
import java.nio.file.Files;
import java.nio.file.Paths;

import app.common.ApiClient;
import app.data.Prefs;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class PostVideoTest {
    @Before
    public void setUp() throws Exception {
        // The folder is created first because Files.write throws if the parent directory is
        // missing; mkdirs simply returns false when it already exists.
        new File(Prefs.appFolder).mkdirs();
        Files.write(Paths.get(Prefs.videoPath), "merged video".getBytes());
    }

    /**
     * Builds and fully starts the preview screen, then clicks Next, and returns the activity so
     * the caller can inspect what it started.
     */
    Activity clickNext() {
        Preview_Video_A preview = Robolectric.buildActivity(Preview_Video_A.class).setup().get();
        preview.findViewById(R.id.next_btn).performClick();
        return preview;
    }

    @Test
    public void nextExportsThenOpensPost() throws Exception {
        Activity preview = clickNext();
        // A real-time pause, not a looper idle, so only work off the main thread moves forward
        // during it.
        Thread.sleep(500);
        // The export has run; its progress waits for the main thread.
        assertEquals("Please wait...", shadowOf(ApiClient.progressDialog).getMessage().toString());
        assertTrue(Api.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null));
        assertEquals(Post_Video_A.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // The filtered file holding the same bytes as the merged one shows the export produced its
        // output from that input.
        assertEquals("merged video", new String(Files.readAllBytes(Paths.get(Prefs.filteredVideoPath))));
    }

    @Test
    public void failedExportToastsTryAgain() {
        // With the merged video gone the export has no input, so the retry toast is expected
        // instead of the post screen.
        new File(Prefs.videoPath).delete();
        clickNext();
        assertTrue(Api.idleUntil(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void privacyDialogSetsTheOptionText() {
        Post_Video_A post = Robolectric.buildActivity(Post_Video_A.class).setup().get();
        post.findViewById(R.id.privacy_layout).performClick();
        // Index 1 of the privacy choices is expected to set the option text to Private.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Private", post.optionText.getText().toString());
    }

    @Test
    public void postUploadsBroadcastsAndOpensTheMainMenu() throws Exception {
        Api.start();
        // The stored u_id becomes the uploader, which is why the queries below use fb_id u1.
        Prefs.sharedPreferences.edit().putString("u_id", "u1").commit();
        Files.write(Paths.get(Prefs.filteredVideoPath), "filtered video".getBytes());
        Post_Video_A post = Robolectric.buildActivity(Post_Video_A.class).setup().get();
        post.descriptionEdit.setText("my new clip #mine");
        post.optionText.setText("Private");
        // The static sound id the post screen uploads with; it is checked below to come back as
        // the new video's sound id.
        Video_Recoder_A.soundId = "s1";
        post.findViewById(R.id.post_btn).performClick();
        assertTrue(Api.idleUntil(() -> shadowOf(post).peekNextStartedActivity() != null));
        assertEquals(MainMenuActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        assertEquals("uploadVideo", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        // The new video is found by its description among u1's list because the test never learns
        // its id; if nothing matches, sound stays null and the assertEquals fails.
        JSONArray videos = ask(post, Prefs.showAllVideosUrl, "{fb_id:u1}").getJSONArray("msg");
        String sound = null;
        for (int i = 0; i < videos.length(); i++) {
            if (videos.getJSONObject(i).getString("description").equals("my new clip #mine")) sound = videos.getJSONObject(i).getJSONObject("sound").getString("id");
        }
        assertEquals("s1", sound);
        // Private: the owner's profile lists it, nobody else's feed or tag search does.
        assertTrue(ask(post, Prefs.showMyAllVideosUrl, "{fb_id:u1,my_fb_id:u1}").toString().contains("my new clip"));
        assertFalse(ask(post, Prefs.showAllVideosUrl, "{fb_id:u2}").toString().contains("my new clip"));
        // u2 is any other viewer, and the tag search uses the word after # in the description, so
        // a public video would have matched here.
        assertFalse(ask(post, Prefs.taggedVideosUrl, "{fb_id:u2,tag:mine}").toString().contains("my new clip"));
    }

    /**
     * Sends one request through ApiClient and waits for the callback, with the one-element array
     * letting the lambda hand the reply out; if idleUntil gives up, the assertTrue fails before
     * null is parsed.
     */
    static JSONObject ask(Activity activity, String url, String body) throws Exception {
        String[] answer = new String[1];
        ApiClient.callApi(activity, url, new JSONObject(body), r -> answer[0] = r);
        assertTrue(Api.idleUntil(() -> answer[0] != null));
        return new JSONObject(answer[0]);
    }
}
