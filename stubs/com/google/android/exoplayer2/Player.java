// Stand-in for ExoPlayer's Player: a repeat mode and its EventListener. The callbacks keep their R8 names.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int REPEAT_MODE_ALL = 2;

    interface EventListener {
        /** onPlayerStateChanged. */
        void e(boolean playWhenReady, int playbackState);

        /** onLoadingChanged. */
        void f(boolean isLoading);

        /** onRepeatModeChanged. */
        void i(int repeatMode);

        /** onTimelineChanged. */
        void k(Timeline timeline, Object manifest, int reason);

        /** onPositionDiscontinuity. */
        void l(int reason);

        /** onPlayerError. */
        void o(ExoPlaybackException error);

        /** onSeekProcessed. */
        void c();

        /** onShuffleModeEnabledChanged. */
        void w(boolean shuffleModeEnabled);

        /** onTracksChanged. */
        void t(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        /** onPlaybackParametersChanged. */
        void y(PlaybackParameters playbackParameters);
    }
}
