// Stand-in for ExoPlayer's Timeline (R8 name): a type only.
package e.m.b.a;

public class g0 {
}
