// Stand-in for ExoPlayer's DefaultExtractorsFactory (R8 name): a type only.
package e.m.b.a.l0;

public class e_2 {
    public e_2() {
    }
}
