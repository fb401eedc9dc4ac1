// Stand-in for ExoPlayer's TrackGroupArray (R8 name): a type only.
package e.m.b.a.o0;

public class y {
}
