// Stand-in for ExoPlayer's Player (R8 name): only its EventListener (a).
package e.m.b.a;

public interface z {
    interface a {
        void e(boolean playWhenReady, int playbackState);

        void f(boolean isLoading);

        void i(int repeatMode);

        void k(g0 timeline, Object manifest, int reason);

        void l(int reason);

        void o(j_2 error);

        void c();

        void w(boolean shuffleModeEnabled);

        void t(e.m.b.a.o0.y trackGroups, e.m.b.a.q0.g_2 trackSelections);

        void y(w playbackParameters);
    }
}
