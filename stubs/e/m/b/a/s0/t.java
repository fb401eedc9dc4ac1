// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (R8 name): a type only.
package e.m.b.a.s0;

public class t {
    public t() {
    }
}
