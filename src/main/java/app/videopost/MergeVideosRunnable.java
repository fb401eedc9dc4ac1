/*
 * Joins the recorded segments in recorder.videoPaths into one MP4. Segment files are filtered, and
 * their sound and video tracks are appended in list order with mp4parser. The result goes to
 * Prefs.tempOutputFile when the recorder has an audioFile, or to Prefs.outputFile otherwise. The
 * dialog is dismissed on both success and failure. On success VideoMergeTask adds the selected
 * audio, or Preview_Video_A opens when there is no audio file.
 */
package app.videopost;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Video_Recording.Preview_Video_A;
import com.zaltavex.tokindia.Video_Recording.Video_Recoder_A;

import app.data.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;

/**
 * Merges the recorded video segment files into one video file.
 */
public class MergeVideosRunnable implements Runnable {
    public final Video_Recoder_A recorder;
    public final ProgressDialog dialog;

    public MergeVideosRunnable(Video_Recoder_A activity, ProgressDialog pd) {
        recorder=activity;
        dialog=pd;
    }

    @Override
    public void run() {
        // Dialog calls are posted with runOnUiThread so they reach the UI thread whichever thread
        // runs this.
        recorder.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.setMessage("Please wait..");
                dialog.show();
            }
        });

        //keep only the segment files that exist and have video

        ArrayList<String> validTaskList=new ArrayList<>();

        for (int i = 0; i < recorder.videoPaths.size(); i++) {
            File f = new File(recorder.videoPaths.get(i));
            if (f.exists()) {
                try {
                    MediaMetadataRetriever mtretriever = new MediaMetadataRetriever();
                    mtretriever.setDataSource(recorder, Uri.fromFile(f));
                    // Metadata key 17 must read exactly yes; a null or any other value drops the
                    // file.
                    boolean hasVideo = "yes".equals(mtretriever.extractMetadata(17));
                    mtretriever.release();

                    /**
                     * The file must also be larger than 3000 bytes
                     */
                    if (hasVideo && f.length() > 3000) {
                        Log.d("resp", recorder.videoPaths.get(i));
                        validTaskList.add(recorder.videoPaths.get(i));
                    }
                }catch (Exception e){
                    // A file that makes the retriever throw is logged and skipped, so the
                    // remaining segments still merge.
                    Log.d(Prefs.TAG,e.toString());
                }
            }
        }
        try {
            //append the audio and video tracks of all segments
            Movie[] videos = new Movie[validTaskList.size()];
            for (int i = 0; i < validTaskList.size(); i++) {
                // Each surviving path is parsed into a Movie; a parse failure jumps to the outer
                // catch and aborts the whole merge.
                videos[i] = MovieCreator.build(validTaskList.get(i));
            }

            List<Track> videoTracks = new LinkedList<>();
            List<Track> audioTracks = new LinkedList<>();
            for (Movie m : videos) {
                for (Track t : m.getTracks()) {
                    // Tracks are grouped by handler type; a track whose handler is neither soun
                    // nor vide is left out.
                    if (t.getHandler().equals("soun")) {
                        audioTracks.add(t);
                    }
                    if (t.getHandler().equals("vide")) {
                        videoTracks.add(t);
                    }
                }
            }
            Movie result = new Movie();
            // AppendTrack plays its tracks back to back in array order. For example, segment A
            // with sound and video and segment B with video only give audio [A] and video [A, B].
            if (audioTracks.size() > 0) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            if (videoTracks.size() > 0) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }
            Container out = new DefaultMp4Builder().build(result);
            // With a separate audio file the merge goes to the temp file, which leaves outputFile
            // for the audio step to write.
            String originalVideoPath = recorder.audioFile != null ? Prefs.tempOutputFile : Prefs.outputFile;

            // try-with-resources closes the stream, and with it the channel, once the container is
            // written.
            try (FileOutputStream fos = new FileOutputStream(new File(originalVideoPath))) {
                FileChannel fc = fos.getChannel();
                out.writeContainer(fc);
            }


            //video merge done so dismiss dialog
            //then add the selected audio, or open the preview when there is none
            recorder.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    if(recorder.audioFile!=null) {
                        String selectedAudio=Prefs.appFolder+"SelectedAudio.aac";
                        // startMerge reads its movie from the second argument (the merged video
                        // here) and the AAC track from the first (SelectedAudio.aac). It then
                        // writes the result to the third argument.
                        new VideoMergeTask(recorder).startMerge(selectedAudio, Prefs.tempOutputFile, Prefs.outputFile);
                    }else{
                        recorder.startActivity(new Intent(recorder,Preview_Video_A.class));
                        recorder.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                    }
                }
            });

        }catch (Exception e){
            // On a failure the dialog is dismissed and the user is asked to try again; nothing is opened.
            recorder.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    Toast.makeText(recorder, "Try Again", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
