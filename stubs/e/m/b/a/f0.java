// Stand-in for ExoPlayer's SimpleExoPlayer (R8 name): keeps the player state (source, play/pause,
// repeat mode, listeners) and decodes nothing.
package e.m.b.a;

import java.util.LinkedHashSet;
import java.util.Set;

public class f0 {
    /** The inner player (ExoPlayerImpl): its h holds the event listeners. */
    public final a c = new a();
    /** Video listeners (views showing this player). */
    public final Set<Object> f = new LinkedHashSet<>();
    public e.m.b.a.o0.o source;
    public boolean playWhenReady;
    public int repeatMode;
    public boolean released;

    /** prepare. */
    public void d(e.m.b.a.o0.o mediaSource) {
        source = mediaSource;
    }

    /** setRepeatMode. */
    public void g0(int mode) {
        repeatMode = mode;
    }

    /** verifyApplicationThread. */
    public void m() {
    }

    /** setPlayWhenReady. */
    public void W(boolean play) {
        playWhenReady = play;
    }

    /** getPlayWhenReady. */
    public boolean c0() {
        return playWhenReady;
    }

    /** release. */
    public void e() {
        released = true;
        playWhenReady = false;
    }

    public static class a {
        public final Set<z.a> h = new LinkedHashSet<>();
    }
}
