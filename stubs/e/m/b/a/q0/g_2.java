// Stand-in for ExoPlayer's TrackSelectionArray (R8 name): a type only.
package e.m.b.a.q0;

public class g_2 {
}
