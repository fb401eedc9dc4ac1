/*
 * Checks four screens: the Main2Activity menu, the online Videolist, the local MyAlbumActivity
 * grid and the Videoview player. start builds an activity and drains the main looper so posted
 * startup work has run. next reads the class of the screen last started. The tests follow each
 * screen's buttons, including the way back to Main2Activity.
 */
package com.zaltavex.tokindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    static <T extends Activity> T start(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        // Idling after setup runs the startup work the screens post, such as the ad failure toasts
        // checked below.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so two calls after two clicks see
        // the two starts in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void main2ActivityAdsFailAndButtonsOpenTheLists() {
        Main2Activity main = start(Main2Activity.class);
        assertTrue(ShadowToast.showedToast("Error loading ads"));
        assertTrue(ShadowToast.showedToast("No ads"));
        main.findViewById(R.id.funnyvideo).performClick();
        // The first button creates the Glob.app_name folder on external storage before opening the
        // list.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Glob.app_name).isDirectory());
        assertEquals(Videolist.class.getName(), next(main));
        main.findViewById(R.id.myalbum).performClick();
        assertEquals(MyAlbumActivity.class.getName(), next(main));
        // Opening the album also finishes the menu screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void videolistLoadsTheListsAndOpensTheVideo() {
        testsupport.Api.start();
        Videolist list = start(Videolist.class);
        assertEquals("Loading Video List", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list arrives from the API off the main thread, so each poll advances the main looper
        // by 100 ms to deliver the reply until the adapter is set.
        testsupport.Api.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rv.getAdapter() != null;
        });
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The row label joins the category with the file name.
        assertEquals("Funny Videos_clip.mp4", ((TextView) row.findViewById(R.id.tvVideoListItem)).getText().toString());
        row.findViewById(R.id.llVideoListItemContainer).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        // The played url is Androtech.video_url followed by the row's file name.
        assertEquals(Androtech.video_url + "clip.mp4", play.getStringExtra("url"));

        // With no active network the same click fails the connection check and shows the toast
        // instead of starting the player.
        shadowOf((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row.findViewById(R.id.llVideoListItemContainer).performClick();
        assertEquals("Please Enable Network Connection and Try Again...", ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.backpress).performClick();
        assertEquals(Main2Activity.class.getName(), next(list));
    }

    @Test
    public void myAlbumListsPlaysAndDeletesTheVideos() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory() + Androtech.strAppFolder);
        folder.mkdirs();
        File video = new File(folder, "clip.mp4");
        try (RandomAccessFile f = new RandomAccessFile(video, "rw")) {
            // setLength gives a 3 × 1024 × 1024 byte file without writing content, which the cell
            // labels as 3MB.
            f.setLength(3 * 1024 * 1024);
        }
        MyAlbumActivity album = start(MyAlbumActivity.class);
        ListAdapter grid = ((GridView) album.findViewById(R.id.rvMyDownloads)).getAdapter();
        View cell = grid.getView(0, null, null);
        assertEquals("clip.mp4", ((TextView) cell.findViewById(R.id.txttitle)).getText().toString());
        assertEquals("3MB", ((TextView) cell.findViewById(R.id.txtSize)).getText().toString());
        // Without duration metadata the time label reads unknown.
        assertEquals("unknown", ((TextView) cell.findViewById(R.id.txtTime)).getText().toString());
        // 3605000 ms is 3605 s, one hour and five seconds, hence 1:00:05; a new getView is needed
        // because the label is filled when the cell is bound.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3605000");
        assertEquals("1:00:05", ((TextView) grid.getView(0, null, null).findViewById(R.id.txtTime)).getText().toString());
        cell.findViewById(R.id.btnPlay).performClick();
        assertEquals(video.getAbsolutePath(), shadowOf(album).getNextStartedActivity().getStringExtra("url"));

        cell.findViewById(R.id.btnShare).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
        // Delete opens a dialog, and confirming removes the file; with no file left the empty-list
        // toast is shown.
        cell.findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_yes).performClick();
        assertFalse(video.exists());
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());
        // Back from the album returns to Main2Activity.
        album.onBackPressed();
        assertEquals(Main2Activity.class.getName(), next(album));
    }

    @Test
    public void videoviewPlaysTheUrl() {
        Intent intent = new Intent().putExtra("url", "https://api.videoapp.example/data/clip.mp4");
        Videoview view = Robolectric.buildActivity(Videoview.class, intent).setup().get();
        VideoView video = view.findViewById(R.id.videoplays);
        assertEquals("https://api.videoapp.example/data/clip.mp4", shadowOf(video).getVideoURIString());
        // The video is already playing right after setup, so playback starts as the screen opens.
        assertTrue(video.isPlaying());
    }
}
