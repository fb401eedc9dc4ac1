// Stand-in for ExoPlayer's SimpleExoPlayer: keeps the player state (source, play/pause,
// repeat mode, listeners) and decodes nothing.
package com.google.android.exoplayer2;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

/**
 * No listener in c.h or f is ever called, because these setters only store fields. ExoPlayer
 * reports state and repeat-mode changes to its listeners.
 */
public class SimpleExoPlayer {
    /** The inner player (ExoPlayerImpl, private in the library): its h holds the event listeners. */
    public final a c = new a();
    /** Video listeners (views showing this player; private videoListeners in the library). */
    public final Set<Object> f = new LinkedHashSet<>();
    public ExtractorMediaSource source;
    public boolean playWhenReady;
    public int repeatMode;
    public boolean released;

    public void prepare(ExtractorMediaSource mediaSource) {
        source = mediaSource;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    /** verifyApplicationThread (private in the library; inlined addListener/removeListener call it). */
    public void m() {
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        released = true;
        playWhenReady = false;
    }

    /** Stands in for ExoPlayerImpl, which has no public name. */
    public static class a {
        public final Set<Player.EventListener> h = new LinkedHashSet<>();
    }
}
