package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;
import com.zaltavex.tokindia.activity.MyDownloadVideo_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.common.ApiClient;
import app.video.action.VideoItem;
import testsupport.Api;

/**
 * Tests DiscoverFragment inside a bare AppCompatActivity against the testsupport.Api server.
 * open() attaches a new fragment, title() reads a section row's title, and ids() joins the shown
 * video ids with spaces. The tests cover section loading and selection, parsing of sparse replies,
 * the toast on a failed call, and the two navigation taps. The static selectedIndex is reset
 * before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    AppCompatActivity activity;
    DiscoverFragment fragment;

    @Before
    public void setUp() {
        Api.start();
        // selectedIndex is static, so it is reset to keep one test's selection out of the next.
        DiscoverFragment.selectedIndex = 0;
    }

    void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new DiscoverFragment();
        // Adds through the platform fragment manager with commitNow, so the fragment's views exist
        // when open returns.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    String title(int position) {
        // The row must be laid out; findViewHolderForAdapterPosition returns null for one that
        // isn't.
        return ((TextView) fragment.sectionTitleView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvCategoryTitle)).getText().toString();
    }

    String ids() {
        String ids = "";
        for (VideoItem v : fragment.videos) ids += v.id + " ";
        return ids.trim();
    }

    @Test
    public void showsTitlesWithFirstSelectedAndItsGrid() {
        open();
        // Waits for both fixture sections; section 0, Trending, is selected, and its grid holds v2
        // and v3.
        assertTrue(Api.idleUntil(() -> fragment.sections.size() == 2));
        assertEquals("Trending", title(0));
        assertEquals("Dance", title(1));
        assertEquals(0, DiscoverFragment.selectedIndex);
        assertEquals("v2 v3", ids());
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void tappingATitleSelectsItAndShowsItsVideos() {
        open();
        assertTrue(Api.idleUntil(() -> fragment.sections.size() == 2));
        // Tapping the second title selects index 1 and replaces the grid with Dance's videos, v1
        // and v4.
        fragment.sectionTitleView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, DiscoverFragment.selectedIndex);
        assertEquals("v1 v4", ids());
    }

    @Test
    public void readsAVideoWithoutSoundAndAReplyWithoutSections() {
        open();
        assertTrue(Api.idleUntil(() -> fragment.videos.size() == 2));
        // A video with no sound field still parses, and its username comes from user_info; an
        // empty msg array then empties the list.
        fragment.loadSectionVideos("{\"code\":\"200\",\"msg\":[{\"section_name\":\"S\",\"sections_videos\":"
                + "[{\"id\":\"v9\",\"user_info\":{\"username\":\"asha\"}}]}]}", 0);
        assertEquals("v9", ids());
        assertEquals("asha", fragment.videos.get(0).username);
        fragment.loadSectionVideos("{\"code\":\"200\",\"msg\":[]}", 0);
        assertEquals("", ids());
    }

    @Test
    public void aFailedAnswerToastsItsMsg() {
        // With the base unreachable, the reply carries the connection error, which is toasted, and
        // no sections are added.
        ApiClient.apiBase = "http://127.0.0.1:1";
        open();
        assertTrue(Api.idleUntil(() -> fragment.lastResponse != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        assertEquals(0, fragment.sections.size());
    }

    @Test
    public void myDownloadsOpensTheDownloads() {
        open();
        // The downloads button starts MyDownloadVideo_Activity.
        activity.findViewById(R.id.my_download).performClick();
        assertEquals(MyDownloadVideo_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAVideoOpensTheWatchScreenAtIt() {
        open();
        assertTrue(Api.idleUntil(() -> fragment.videos.size() == 2));
        // Tapping the second grid cell opens WatchVideos_F with position 1 and the whole list,
        // whose item 1 is v3.
        fragment.videoListView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WatchVideos_F.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("v3", ((ArrayList<VideoItem>) intent.getSerializableExtra("arraylist")).get(1).id);
    }
}
