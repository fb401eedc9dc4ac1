/*
 * Robolectric tests of the video recorder screen: merging recorded segments, and a chosen sound,
 * into the output file before the preview opens; the failure path; picking a sound from the sound
 * list; and the time-range picker. Segments are real mp4 files built with mp4parser from generated
 * AAC frames, so tracks() can read the merged output back and count its samples. Results that
 * arrive later are awaited with Api.idleUntil.
 */
package com.zaltavex.tokindia.Video_Recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.SoundLists.SoundList_Main_A;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.MemoryDataSourceImpl;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.base.common.sounds.DiscoverFragment;
import app.data.Prefs;
import app.videopost.TrimRangeFragment;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    Video_Recoder_A recorder;

    @Before
    public void setUp() {
        Api.start();
        // commit() writes at once, so u_id is stored before the activity below is built.
        Prefs.sharedPreferences.edit().putString("u_id", "u1").commit();
        recorder = Robolectric.buildActivity(Video_Recoder_A.class).setup().get();
    }

    /** ADTS AAC frames (LC, 44.1 kHz, stereo) of 100 bytes each. */
    static byte[] adts(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            // Each frame is these seven header bytes plus 93 zero bytes, 100 bytes in all, the
            // length the header carries through 100 >> 3 and 100 & 7.
            out.writeBytes(new byte[]{-1, (byte) 0xF1, 0x50, (byte) 0x80, 100 >> 3, (byte) ((100 & 7) << 5 | 0x1F), (byte) 0xFC});
            out.writeBytes(new byte[93]);
        }
        return out.toByteArray();
    }

    /** Writes an mp4 whose one "vide" track has the given number of samples (1024/44100 s each). */
    static String segment(String path, int frames) throws Exception {
        Movie movie = new Movie();
        // The AAC track is wrapped so that its handler reads "vide", and code that picks tracks by
        // handler takes it for video.
        movie.addTrack(new WrappingTrack(new AACTrackImpl(new MemoryDataSourceImpl(adts(frames)))) {
            @Override
            public String getHandler() {
                return "vide";
            }
        });
        try (FileOutputStream out = new FileOutputStream(path)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        // ShadowMediaMetadataRetriever answers only with metadata registered for the file's data
        // source, so the file is marked as having video here.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(new File(path))), MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        return path;
    }

    /** Sample counts of the file's tracks, by handler. */
    static List<String> tracks(String path) throws Exception {
        List<String> out = new ArrayList<>();
        // Each entry is the handler followed by the sample count, e.g. "vide70" for a vide track
        // of 70 samples.
        for (Track t : MovieCreator.build(path).getTracks()) out.add(t.getHandler() + t.getSamples().size());
        return out;
    }

    Intent doneAndWaitForPreview() throws Exception {
        recorder.videoPaths.add(segment(Prefs.appFolder + "a.mp4", 30));
        recorder.videoPaths.add(segment(Prefs.appFolder + "b.mp4", 40));
        recorder.findViewById(R.id.done_btn).performClick();
        // The preview is expected to open some time after the click, so the looper is idled until
        // an intent is queued, for at most about 5 s.
        assertTrue(Api.idleUntil(() -> shadowOf(recorder).peekNextStartedActivity() != null));
        return shadowOf(recorder).getNextStartedActivity();
    }

    @Test
    public void doneMergesTheSegmentsAndOpensThePreview() throws Exception {
        assertEquals(Preview_Video_A.class.getName(), doneAndWaitForPreview().getComponent().getClassName());
        // The 30 and 40 segment samples give one video track of 70 samples, and there is no sound
        // track without an audioFile.
        assertEquals(List.of("vide70"), tracks(Prefs.outputFile));
    }

    @Test
    public void doneWithASoundPutsTheSoundCutToTheVideoLength() throws Exception {
        try (FileOutputStream out = new FileOutputStream(Prefs.appFolder + "SelectedAudio.aac")) {
            // 200 frames of 1024 / 44100 s each, about 4.64 s of sound, longer than the 70-sample
            // video.
            out.write(adts(200));
        }
        recorder.audioFile = Prefs.appFolder + "SelectedAudio.aac";
        assertEquals(Preview_Video_A.class.getName(), doneAndWaitForPreview().getComponent().getClassName());
        // The 200 sound samples are cut to the video's 70 * 1024 / 44100 s, up to the last sample starting in it.
        assertEquals(List.of("vide70", "soun69"), tracks(Prefs.outputFile));
    }

    @Test
    public void choosingASoundReturnsWithTheSoundSet() throws Exception {
        recorder.findViewById(R.id.add_sound_txt).performClick();
        // This same intent, with its request code, is handed back in receiveResult below, so the
        // result reaches the recorder's request.
        Intent intent = shadowOf(recorder).getNextStartedActivityForResult().intent;
        SoundList_Main_A list = Robolectric.buildActivity(SoundList_Main_A.class, intent).setup().get();
        DiscoverFragment page = (DiscoverFragment) list.pagerAdapter.fragments.get(0);
        // The list's first page loads its sounds from the API server, and two are expected.
        assertTrue(Api.idleUntil(() -> page.sounds.size() == 2));
        // Position 1 is the second sound, which the assertions below expect as s2, Rain Song.
        page.listView.performItemClick(null, 1, 1);
        assertTrue(Api.idleUntil(list::isFinishing));
        assertTrue(new File(Prefs.appFolder + "SelectedAudio.aac").exists());
        shadowOf(recorder).receiveResult(intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals(Prefs.appFolder + "SelectedAudio.aac", recorder.audioFile);
        assertEquals("s2", Video_Recoder_A.soundId);
        assertEquals("Rain Song", recorder.soundText.getText().toString());
        // The served sound (about 3 s) is merged and cut to the video's 70 * 1024 / 44100 s.
        shadowOf(recorder).clearNextStartedActivities();
        assertEquals(Preview_Video_A.class.getName(), doneAndWaitForPreview().getComponent().getClassName());
        assertEquals(List.of("vide70", "soun69"), tracks(Prefs.outputFile));
    }

    @Test
    public void aFailedMergeEndsTheWaitWithTryAgain() throws Exception {
        // A segment whose file is no mp4 fails the merge of the segments.
        Files.write(Paths.get(segment(Prefs.appFolder + "a.mp4", 30)), "no video ".repeat(400).getBytes());
        // segment() marked this path as having video before it was overwritten, so the metadata
        // still reports video while the content is 9 × 400 = 3600 bytes of text.
        recorder.videoPaths.add(Prefs.appFolder + "a.mp4");
        assertDoneFailsWithTryAgain();
        // Good segments with a sound file that is no AAC fail the merge of the sound.
        recorder.videoPaths.clear();
        Files.write(Paths.get(Prefs.appFolder + "SelectedAudio.aac"), "no sound ".repeat(400).getBytes());
        recorder.audioFile = Prefs.appFolder + "SelectedAudio.aac";
        recorder.videoPaths.add(segment(Prefs.appFolder + "b.mp4", 40));
        assertDoneFailsWithTryAgain();
        // So does an empty sound file.
        Files.write(Paths.get(Prefs.appFolder + "SelectedAudio.aac"), new byte[0]);
        // videoPaths still holds b.mp4 and audioFile still names the same path, now 0 bytes long.
        assertDoneFailsWithTryAgain();
    }

    void assertDoneFailsWithTryAgain() {
        // Clears earlier toasts, so a Try Again left over from the previous call can't satisfy the
        // wait.
        ShadowToast.reset();
        recorder.findViewById(R.id.done_btn).performClick();
        assertTrue(Api.idleUntil(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast())));
        // After a failure the waiting dialog is expected to be dismissed and no preview started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(recorder).peekNextStartedActivity());
    }

    TrimRangeFragment openTimeRange() {
        recorder.recordedTime = 4;
        recorder.findViewById(R.id.time_btn).performClick();
        // Idles so the fragment added by the click can be found under the tag "time" in the
        // framework FragmentManager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (TrimRangeFragment) recorder.getFragmentManager().findFragmentByTag("time");
    }

    @Test
    public void timeRangeBelowTheRecordedTimeAnswersTheRecordedTime() {
        TrimRangeFragment range = openTimeRange();
        // An end of 2 s is below the 4 s already recorded, so both the label and stopTime come out
        // at 4.
        range.rangeBar.setRangePinsByValue(0, 2);
        assertEquals("4s/18s", range.rangeLabel.getText().toString());
        range.rootView.findViewById(R.id.start_recording_layout).performClick();
        assertEquals(4, recorder.stopTime);
    }

    @Test
    public void timeRangeAnswersTheEndTime() {
        TrimRangeFragment range = openTimeRange();
        range.rangeBar.setRangePinsByValue(0, 9);
        assertEquals("9s/18s", range.rangeLabel.getText().toString());
        range.rootView.findViewById(R.id.start_recording_layout).performClick();
        assertEquals(9, recorder.stopTime);
        assertEquals(List.of(Prefs.appFolder + "segment0.mp4"), recorder.videoPaths);
        // Six seconds of looper time cover the 5 s from the recorded 4 s to the stop time of 9 s,
        // after which the timer is expected at 9s and recording off.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals("9s " + false, recorder.timeText.getText() + " " + recorder.recording);
    }
}
