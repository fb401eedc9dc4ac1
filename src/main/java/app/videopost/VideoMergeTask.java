package app.videopost;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.zaltavex.tokindia.Video_Recording.Preview_Video_A;

import app.data.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.mp4parser.Container;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.mp4parser.muxer.tracks.ClippedTrack;

/**
 * This class is used to add an audio track to a video and create a new video file,
 * the work runs on a separate thread.
 */

public class VideoMergeTask extends AsyncTask {


    public Context context;
    public Runnable mergeWorker;
    public ProgressDialog progressDialog;
    public String videoPath;
    public String audioPath;
    public String outputPath;
    public String draftFile;

    /**
     * Keeps the context used to open the preview and prepares the progress dialog
     * and the runnable that does the work on a thread.
     *
     * @param context
     */
    public VideoMergeTask(Context context) {
        this.context=context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        /**
         * Writes the new video file, then dismisses the dialog and opens the preview.
         * On a failure the dialog is dismissed and the user is asked to try again.
         */
        mergeWorker = new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // Every non-sound track comes from the file at audioPath; the track read
                        // from videoPath is cropped and added.
                        Movie m1 = MovieCreator.build(audioPath);
                        ArrayList<Track> allTracks=new ArrayList<>();

                        /**Keep every track except the sound tracks.
                         */
                        for(Track track : m1.getTracks()) {
                            if(!"soun".equals(track.getHandler())) {
                                allTracks.add(track);

                            }
                        }

                        /**
                         * Add the new audio track, cropped to the duration of the video.
                         */

                        allTracks.add(trimTrack(audioPath,new AACTrackImpl(new FileDataSourceImpl(videoPath))));
                        /**
                         * replace the tracks of the movie
                         */
                        m1.setTracks(new ArrayList<Track>());
                        // addTrack gives a track whose id is already taken the next free one.
                        allTracks.forEach(m1::addTrack);

                        // Opening outputPath truncates any existing file.
                        Container out = new DefaultMp4Builder().build(m1);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(outputPath))) {
                            FileChannel fileChannel = fileOutputStream.getChannel();
                            out.writeContainer(fileChannel);
                        }
                    } catch (Exception e) {
                        // On a failure the dialog is dismissed, the user is asked to try again and
                        // the preview does not open.
                        e.printStackTrace();
                        Log.d(Prefs.TAG,e.toString());
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Try Again", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        Log.d(Prefs.TAG,e.toString());
                    }
                    openPreview();
                } catch (Throwable t) {
                    // Any other failure still opens the preview before being rethrown on this
                    // worker thread.
                    openPreview();
                    throw t;
                }
            }
        };
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * Starts the merge with the given paths.
     * @param strings
     */
    @Override
    public Object doInBackground(Object[] strings) {
        // The merge runs on the thread started by startMerge, so this returns null before the file
        // is written.
        startMerge((String[]) strings);
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((String) o);

    }

    /**
     * Crops the track to the samples that fit within the duration of the video.
     * @param videoPath
     * @param originalTrack
     * @return
     */
    public Track trimTrack(String videoPath, Track originalTrack) {
        try {
            IsoFile isoVideo = new IsoFile(new File(videoPath));
            MovieHeaderBox moovieBox = isoVideo.getMovieBox().getMovieHeaderBox();
            // For example, 90000 divided by 30000 gives a limit of 3.0 seconds.
            double videoTotalDuration = moovieBox.getDuration();
            double videoTimeScale = isoVideo.getMovieBox().getMovieHeaderBox().getTimescale();
            /**Take video duration in long and convert into second by divide
             * by its scale and get video time length.
             * */
            double videoDuration = videoTotalDuration / videoTimeScale;
            double originalTimePosition = 0;
            long trimStartSample = -1, trimEndSample = -1;
            long originalPosition = 0;
            double lastTimePosition = -1;
            // A sample's start is the sum of earlier deltas over the timescale. trimStartSample is the
            // sample at time 0 and trimEndSample the last one starting at or before videoDuration;
            // samples that do not advance the time are skipped. With deltas of 1024 and a timescale of 44100
            // each step is about 0.0232 s, so a 2.0 s limit ends at sample 86. An empty sample
            // array leaves both at -1.
            for (int i = 0; i < originalTrack.getSampleDurations().length; i++) {
                long delta = originalTrack.getSampleDurations()[i];
                if (originalTimePosition > lastTimePosition) {
                    if (originalTimePosition <= 0) {
                        trimStartSample = originalPosition;
                    }
                    if (originalTimePosition <= videoDuration) {
                        trimEndSample = originalPosition;
                    }
                }
                originalPosition++;
                lastTimePosition = originalTimePosition;
                originalTimePosition += (double) delta / originalTrack.getTrackMetaData().getTimescale();
            }
            /**Return the cropped track
             * */
            return new ClippedTrack(originalTrack, trimStartSample, trimEndSample);
        } catch (IOException e) {
            // If the duration cannot be read, the track is returned uncropped.
            e.printStackTrace();
        }
        return originalTrack;
    }

    /**Open video preview activity.*/
    public void openPreview() {
        Intent intent = new Intent(context, Preview_Video_A.class);
        // The preview reads Prefs.outputFile, not outputPath; draftFile is null unless four paths
        // were given.
        intent.putExtra("path", Prefs.outputFile);
        intent.putExtra("draft_file", draftFile);
        context.startActivity(intent);
    }

    /**Shows the dialog, keeps the paths and the optional draft file and
     * then starts the work on a new thread.*/
    public String startMerge(String... strings) {
        try {
            progressDialog.show();
            // Fewer than three paths throws an index error that is caught: the dialog stays shown
            // and no thread starts. Only exactly four paths set draftFile.
            videoPath = strings[0];
            audioPath = strings[1];
            outputPath = strings[2];
            if(strings.length==4)draftFile=strings[3];
            Log.d("resp",videoPath+"----"+audioPath+"-----"+outputPath);
            new Thread(mergeWorker).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
