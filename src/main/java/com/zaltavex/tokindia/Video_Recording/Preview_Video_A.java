/*
 * Preview screen that plays the recorded video from Prefs.videoPath in a loop, lets the user pick
 * a filter from a horizontal list, and on Next exports the video with that filter to
 * Prefs.filteredVideoPath. onCreate builds a SimpleExoPlayer, attaches it to a GPUPlayerView
 * placed inside the MovieWrapperView, and fills the filter list. The chosen filter lives in the
 * static currentIndex, which the list's click handler writes and the export step reads. Playback
 * starts in onStart and onRestart and pauses in onStop; onDestroy detaches this listener and
 * releases the player.
 */
package com.zaltavex.tokindia.Video_Recording;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.daasuu.gpuv.egl.filter.GlFilterGroup;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.daasuu.gpuv.player.PlayerScaleType;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.zaltavex.tokindia.R;

import app.common.ApiClient;
import app.data.Prefs;
import app.filter.FilterAdapter;
import app.filter.FilterItem;
import app.videopost.ExportProgressCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

public class Preview_Video_A extends AppCompatActivity implements Player.EventListener {
    /**
     * Static, so one value is shared by every instance; it indexes filters, and 0 is the first
     * FilterItem.
     */
    public static int currentIndex;
    public String videoUri;
    public SimpleExoPlayer player;
    public GPUPlayerView playerView;
    public RecyclerView recyclerView;
    public FilterAdapter filterAdapter;
    /**
     * Stays null when the starting intent has no "draft_file" extra.
     */
    public String draftFile;
    /**
     * Fixed order of FilterItem.values(); list positions and currentIndex both index into it.
     */
    public final List<FilterItem> filters = Arrays.asList(FilterItem.values());

    @Override
    @SuppressLint("WrongConstant")

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_video);


        Intent intent = getIntent(); //gets the intent that started this activity.
        if (intent != null) {
            draftFile = intent.getStringExtra("draft_file"); // retrieve the extra
        }

        // Reset so each new preview starts on filter 0, even though the static field may still
        // hold the previous screen's choice.
        currentIndex = 0;

        // Playback uses this copy taken at creation, while Next reads Prefs.videoPath again when
        // it is tapped.
        videoUri = Prefs.videoPath;

        findViewById(R.id.Goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Preview_Video_A.this.finish();
            }
        });

        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vToVideoPost(Prefs.videoPath, Prefs.filteredVideoPath);
            }

            void vToVideoPost(String video, String destFile) {
                ApiClient.showLoader(Preview_Video_A.this, false, false);

                GPUMp4Composer trimmer = new GPUMp4Composer(video, destFile);

                // currentIndex picks the filter chosen in the list, e.g. after tapping position 3
                // the export uses filters.get(3).
                FilterItem item = filters.get(currentIndex);


                GlFilterGroup gpuFilter = new GlFilterGroup(FilterItem.createFilter(item, getApplicationContext()));
                trimmer.c = gpuFilter;

                trimmer.f = new ExportProgressCallback(Preview_Video_A.this);

                // Run the export on its own single-thread executor
                if (trimmer.i == null) {
                    trimmer.i = Executors.newSingleThreadExecutor();
                }
                // The task built from trimmer is queued on the executor, so the click handler
                // returns without waiting for the export.
                trimmer.i.execute(new e.f.a.a.g_2(trimmer));
            }

        });


//-----------------------------------------------------PLAYER INIT----------------


        String cameraPath = videoUri;

// 1. Create a default TrackSelector
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        // The player is built before the view exists; it is attached to the GPUPlayerView further
        // down.
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);


// Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "TokTok"));


// Produces Extractor instances for parsing the media data.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

// This is the MediaSource representing the media to be played.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(cameraPath),
                dataSourceFactory, extractorsFactory, new DefaultLoadErrorHandlingPolicy(), null, 1048576, null, null);

// Prepare the player with the source.
        player.prepare(videoSource);

// Repeat
        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        player.m();

        // This activity is added to player.c.h here, and onDestroy removes it from there before
        // release().
        player.c.h.add(this);

//Auto Play
        player.setPlayWhenReady(true);

//Player view
        playerView = new GPUPlayerView(this);
        playerView.setPlayerScaleType(PlayerScaleType.RESIZE_NONE);


/*<<<<<<<<----- Add View to Video Player Layout Start----->>>>>>>>>>*/

        // Attach the player to the view, releasing any player it held before
        SimpleExoPlayer previousPlayer = playerView.f;
        if (previousPlayer != null) {
            previousPlayer.release();
            playerView.f = null;
        }
        playerView.f = player;
        player.f.add(playerView);
        playerView.e_3.v = player;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        playerView.setLayoutParams(lp);

        MovieWrapperView movieWrapperView = (MovieWrapperView) findViewById(R.id.layout_movie_wrapper);
        movieWrapperView.addView(playerView);
        playerView.onResume();

// FILTERRRSSSS ADD //
        recyclerView = (RecyclerView) findViewById(R.id.recylerview);
        filterAdapter = new FilterAdapter(this, filters, new FilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position, FilterItem item) {
                // Clicking a filter records its position and moves the highlight to it. It takes
                // effect when Next starts the export.
                currentIndex = position;
                // notifyDataSetChanged redraws every row, so moving from position 1 to 4 updates
                // both the old and the new highlight.
                filterAdapter.notifyDataSetChanged();
            }
        });
        // Horizontal and not reversed, so the first FilterItem sits at the left end.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(filterAdapter);


    }


    @Override
    public void onBackPressed() {
        // Back only finishes the screen; the paths in Prefs are left as they are.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is removed before release(), and player is set to null so that later
        // lifecycle calls skip it.
        if (player != null) {
            player.m();
            player.c.h.remove(this);
            player.release();
            player = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (player != null) {
            // onRestart runs just before onStart, so a return to this screen sets play-when-ready
            // twice, which has no extra effect.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // The null check covers the time after onDestroy has cleared player.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            // The counterpart of setPlayWhenReady(true) in onStart.
            player.setPlayWhenReady(false);
        }
    }

    /**
     * The EventListener callbacks below are left empty. They are present because the interface requires
     * them.
     */
    @Override
    public void e(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void f(boolean isLoading) {

    }

    @Override
    public void i(int repeatMode) {

    }

    @Override
    public void k(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void l(int playbackState) {

    }

    /**
     * This listener takes no action on a playback error, so a failed load leaves the view without
     * video and shows no message.
     */
    @Override
    public void o(ExoPlaybackException error) {

    }

    @Override
    public void c() {

    }

    @Override
    public void w(boolean shuffleModeEnabled) {

    }


    @Override
    public void t(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void y(PlaybackParameters playbackParameters) {

    }

}
