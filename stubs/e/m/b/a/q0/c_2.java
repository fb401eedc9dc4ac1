// Stand-in for ExoPlayer's DefaultTrackSelector (R8 name): selects nothing.
package e.m.b.a.q0;

public class c_2 {
    public c_2() {
    }
}
