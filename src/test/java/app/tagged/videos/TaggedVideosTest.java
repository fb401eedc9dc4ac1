/*
 * Tests TaggedVideosFragment, which takes a tag argument, shows it as the title and loads that
 * tag's videos from the API. open() attaches a new fragment with the given tag to a fresh
 * activity. Results arrive through TaggedVideosResponseHandler, whose onResponse can also be
 * called directly with a JSON body to check how one entry is read.
 */
package app.tagged.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.ApiClient;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class TaggedVideosTest {
    AppCompatActivity activity;
    TaggedVideosFragment fragment;

    void open(String tag) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new TaggedVideosFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void showsTheTagsVideosWithViewCountsAndOpensOneOnTap() {
        Api.start();
        open("dance");
        assertEquals("dance", ((TextView) fragment.rootView.findViewById(R.id.tag_title_txt)).getText().toString());
        assertTrue(Api.idleUntil(() -> fragment.videos.size() >= 2));
        // v3's adapter position is found by scanning the ids rather than assumed.
        int v3 = 0;
        while (!fragment.videos.get(v3).id.equals("v3")) v3++;
        VideoAdapter.VideoViewHolder row = (VideoAdapter.VideoViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(v3);
        // The row's title shows the view count in short form, 2M for v3.
        assertEquals("2M", row.title.getText().toString());
        row.itemView.performClick();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zaltavex.tokindia.WatchVideos.WatchVideos_F", watch.getComponent().getClassName());
        // The position extra is the index of the tapped row in videos.
        assertEquals(v3, watch.getIntExtra("position", -1));
    }

    @Test
    public void readsAVideoWithoutSound() {
        Api.start();
        open("dance");
        assertTrue(Api.idleUntil(() -> fragment.videos.size() >= 2));
        // A fresh answer replaces the list rather than adding to it. One entry with no sound
        // object leaves a single video whose soundName is empty; a null would have printed as the
        // text null.
        new TaggedVideosResponseHandler(fragment).onResponse("{\"code\":\"200\",\"msg\":[{\"id\":\"v9\","
                + "\"user_info\":{\"first_name\":\"Asha\"},\"count\":{\"view\":\"5\"}}]}");
        assertEquals(1, fragment.videos.size());
        assertEquals("v9 Asha 5 ", fragment.videos.get(0).id + " " + fragment.videos.get(0).firstName + " "
                + fragment.videos.get(0).viewCount + " " + fragment.videos.get(0).soundName);
    }

    @Test
    public void toastsTheMessageOfAFailedAnswer() {
        // The base URL points to an unreachable local port, so the request fails and its
        // connection error text shows as a toast. Api.start() runs last so later tests begin with
        // the test API started again.
        ApiClient.apiBase = "http://127.0.0.1:1";
        open("dance");
        assertTrue(Api.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connect"));
        assertTrue(fragment.videos.isEmpty());
        Api.start();
    }
}
