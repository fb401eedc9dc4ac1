// Stand-in for ExoPlayer's ExoPlaybackException (R8 name): a type only.
package e.m.b.a;

public class j_2 extends Exception {
}
