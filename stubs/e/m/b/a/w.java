// Stand-in for ExoPlayer's PlaybackParameters (R8 name): a type only.
package e.m.b.a;

public class w {
}
