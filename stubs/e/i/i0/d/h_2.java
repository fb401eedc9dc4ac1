// Stand-in for the relocated Preconditions helper (obfuscated name): checkNotNull.
package e.i.i0.d;

public class h_2 {
    public static <T> T p(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
