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
import e.e.a.g.r;
import e.m.b.d.a;
import e.n.a.h.k.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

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
                        e.n.a.h.d_2 m1 = a.e(audioPath);
                        ArrayList<e.n.a.h.g_2> allTracks=new ArrayList<>();

                        /**Keep every track except the sound tracks.
                         */
                        for(e.n.a.h.g_2 track : m1.b) {
                            if(!"soun".equals(track.c0())) {
                                allTracks.add(track);

                            }
                        }

                        /**
                         * Add the new audio track, cropped to the duration of the video.
                         */

                        allTracks.add(trimTrack(audioPath,new b_2(new e.n.a.f_2(videoPath))));
                        /**
                         * replace the tracks of the movie
                         */
                        m1.b = allTracks;

                        // Opening outputPath truncates any existing file.
                        e.e.a.g.e_2 out = new e.n.a.h.i.d_2().a(m1);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(outputPath))) {
                            FileChannel fileChannel = fileOutputStream.getChannel();
                            ((e.n.a.d_2) out).u0(fileChannel);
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
    public e.n.a.h.g_2 trimTrack(String videoPath, e.n.a.h.g_2 originalTrack) {
        try {
            e.e.a.d_2 isoVideo = new e.e.a.d_2(new e.n.a.f_2(new File(videoPath)));
            r moovieBox = isoVideo.w0().x0();
            k.a.a.a.a joinPoint = k.a.a.b.a.b_2.b(r.G, moovieBox, moovieBox);
            e.n.a.g_2.a().b(joinPoint);
            // For example, 90000 divided by 30000 gives a limit of 3.0 seconds.
            double videoTotalDuration = moovieBox.r;
            double videoTimeScale = isoVideo.w0().x0().o();
            /**Take video duration in long and convert into second by divide
             * by its scale and get video time length.
             * */
            double videoDuration = videoTotalDuration / videoTimeScale;
            double originalTimePosition = 0;
            long trimStartSample = -1, trimEndSample = -1;
            long originalPosition = 0;
            double lastTimePosition = -1;
            // A sample's start is the sum of earlier deltas over h.f. trimStartSample is the
            // sample at time 0 and trimEndSample the last one starting at or before videoDuration;
            // samples that do not advance the time are skipped. With deltas of 1024 and h.f 44100
            // each step is about 0.0232 s, so a 2.0 s limit ends at sample 86. An empty sample
            // array leaves both at -1.
            for (int i = 0; i < ((b_2) originalTrack).j.length; i++) {
                long delta = ((b_2) originalTrack).j[i];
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
                originalTimePosition += (double) delta / ((b_2) originalTrack).h.f;
            }
            /**Return the cropped track
             * */
            return new e.n.a.h.k.e_2(originalTrack, trimStartSample, trimEndSample);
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
