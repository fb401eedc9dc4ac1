/*
 * Records camera video in segments, one MP4 per start, counting seconds across all segments until
 * stopTime. The camera is opened in onResume and released in onPause, and every recorder start and
 * stop unlocks and relocks it. The time button opens TrimRangeFragment to choose a stop second and
 * then start recording. The done button finishes the open segment and merges on a background
 * thread through MergeVideosRunnable. Picking a sound sets the static soundId, which Post_Video_A
 * later sends with the upload.
 */
package com.zaltavex.tokindia.Video_Recording;

import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.SoundLists.SoundList_Main_A;

import app.common.ProfileListener;
import app.data.Prefs;
import app.videopost.MergeVideosRunnable;
import app.videopost.TrimRangeFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Records video segments with the camera, up to MAX_TIME seconds in all, then merges them.
 */
public class Video_Recoder_A extends AppCompatActivity implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * Limit in seconds for all segments together; it is the initial stop point and the total
     * passed to the range picker.
     */
    public static final int MAX_TIME = 18;
    public static final int SOUND_REQUEST = 1;
    /** The chosen sound's id, sent with the upload; null when no sound was chosen. */
    public static String soundId;

    public ArrayList<String> videoPaths = new ArrayList<>();
    public String audioFile;
    public Camera camera;
    public MediaRecorder mediaRecorder;
    public boolean recording;
    /**
     * Never reset between segments, so the limit covers the whole recording: 10 s recorded, then a
     * new segment, stops after 8 more.
     */
    public int recordedTime;
    /**
     * Second at which tick stops recording; only the range picker's result changes it, and it
     * stays changed for later segments.
     */
    public int stopTime = MAX_TIME;
    public TextView timeText;
    public TextView soundText;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Counts the recorded seconds and stops at stopTime. */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper once a second while recording; e.g. with stopTime 18 and 17
            // s recorded, this tick reaches 18 and stops instead of rescheduling.
            recordedTime++;
            timeText.setText(recordedTime + "s");
            // Because of >=, a stopTime already passed (picker set below recordedTime) stops on
            // the next tick.
            if (recordedTime >= stopTime) {
                stopRecording();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recoder);
        // Creates the folder that segments and the chosen audio path point into; it does nothing
        // if the folder already exists.
        new File(Prefs.appFolder).mkdirs();
        // The field is static and outlives the activity, so a sound picked in an earlier session
        // is cleared here.
        soundId = null;
        timeText = findViewById(R.id.time_txt);
        soundText = findViewById(R.id.add_sound_txt);
        ((SurfaceView) findViewById(R.id.camera_view)).getHolder().addCallback(this);
        findViewById(R.id.record_btn).setOnClickListener(this);
        soundText.setOnClickListener(this);
        findViewById(R.id.time_btn).setOnClickListener(this);
        findViewById(R.id.done_btn).setOnClickListener(this);
        findViewById(R.id.Goback).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opened on every resume and released in every pause, so the two calls must stay paired.
        camera = Camera.open();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording is stopped before release because the recorder is using the unlocked camera.
        stopRecording();
        camera.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The preview needs both the camera from onResume and this surface; a failure is only
            // logged and the screen stays blank.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d(Prefs.TAG, e.toString());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_btn:
                if (recording) {
                    stopRecording();
                } else {
                    startRecording();
                }
                break;
            case R.id.add_sound_txt:
                // The picked sound comes back in onActivityResult under SOUND_REQUEST.
                startActivityForResult(new Intent(this, SoundList_Main_A.class), SOUND_REQUEST);
                break;
            case R.id.time_btn:
                // The picker gets the seconds recorded so far as end_time and the 18 s total; its
                // result sets the stop second and starts a segment if none is running.
                TrimRangeFragment fragment = new TrimRangeFragment(new ProfileListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        stopTime = bundle.getInt("end_time");
                        if (!recording) {
                            startRecording();
                        }
                    }
                });
                Bundle args = new Bundle();
                args.putInt("end_time", recordedTime);
                args.putInt("total_time", MAX_TIME);
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "time");
                break;
            case R.id.done_btn:
                // The open segment is finished first so its file is complete before merging.
                stopRecording();
                // Merging runs off the main thread; the runnable gets this activity and a new
                // progress dialog.
                new Thread(new MergeVideosRunnable(this, new ProgressDialog(this))).start();
                break;
            case R.id.Goback:
                finish();
                break;
        }
    }

    public void startRecording() {
        // Segments are named by their index, e.g. the third is segment2.mp4; a failed start adds
        // no path, so a retry reuses the same name.
        String path = Prefs.appFolder + "segment" + videoPaths.size() + ".mp4";
        try {
            // MediaRecorder can use the camera only after it is unlocked; stopRecording locks it
            // again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder requires this order: sources, output format, encoders, output file,
            // prepare, start; any other order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Log.d(Prefs.TAG, e.toString());
            return;
        }
        // Path, flag and timer change only after start succeeds, so videoPaths lists only segments
        // that actually started.
        videoPaths.add(path);
        recording = true;
        ((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.ic_recording_video);
        // The first tick comes one second after the start.
        handler.postDelayed(tick, 1000);
    }

    public void stopRecording() {
        // The guard makes the repeated calls from pause, done and tick harmless when nothing is
        // recording.
        if (recording) {
            handler.removeCallbacks(tick);
            mediaRecorder.stop();
            mediaRecorder.release();
            camera.lock();
            recording = false;
            ((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.ic_record_video);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SOUND_REQUEST && resultCode == RESULT_OK) {
            // audioFile always gets the same fixed path in the app folder; only the id and the
            // label come from the result.
            audioFile = Prefs.appFolder + "SelectedAudio.aac";
            soundId = data.getStringExtra("sound_id");
            soundText.setText(data.getStringExtra("sound_name"));
        }
    }
}
