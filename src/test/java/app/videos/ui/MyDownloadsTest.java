/*
 * Checks the saved-downloads screen against a folder holding one file. setUp writes a single-byte
 * a.mp4 into My Videos on external storage before the activity starts, so the list has exactly one
 * row. The helpers take that row's buttons straight from the adapter and unwrap the chooser intent
 * the screen starts. This lets the tests check play, share and delete separately.
 */
package app.videos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.activity.MyDownloadVideo_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command: the saved video is decoded at the first layout
public class MyDownloadsTest {
    /**
     * The folder the test fills; setUp writes into it before building the activity so the file is
     * present when the screen first lists it.
     */
    File dir = new File(Environment.getExternalStorageDirectory() + "/My Videos/");
    MyDownloadVideo_Activity activity;

    @Before
    public void setUp() throws Exception {
        dir.mkdirs();
        Files.write(new File(dir, "a.mp4").toPath(), new byte[]{1});
        activity = Robolectric.buildActivity(MyDownloadVideo_Activity.class).setup().get();
    }

    View button(int id) {
        // Binds row 0 fresh from the adapter with no recycled view, so each call gives new button
        // views tied to the only file.
        return activity.adapter.getView(0, null, activity.listView).findViewById(id);
    }

    Intent chooser() {
        // Play and share are started through a chooser, so the real intent sits in its
        // EXTRA_INTENT; getNextStartedActivity also removes the intent it returns, so each call
        // sees the next start.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listsPlaysAndSharesSavedVideos() {
        assertEquals(1, activity.listView.getAdapter().getCount());
        button(R.id.btnPlay).performClick();
        Intent play = chooser();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertTrue(play.getData().toString().endsWith("a.mp4"));
        button(R.id.btnShare).performClick();
        String path = new File(dir, "a.mp4").getAbsolutePath();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        // Sharing waits for a media scan that the shadow never completes, so the test calls the
        // listener itself with the scanned path to reach the share chooser.
        new ScanCompletedListener(activity.adapter, "Share").onScanCompleted(path, null);
        Intent share = chooser();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
    }

    @Test
    public void deleteAsksThenRemovesFileAndRowUntilNoneAreLeft() {
        button(R.id.btnDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete ?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted to the main looper before the file, the list
        // and the toast are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "a.mp4").exists());
        assertEquals(0, activity.adapter.getCount());
        // Removing the last row leaves the list empty, which brings the no-video toast.
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
    }
}
