// Stand-in for SLF4J's Logger (obfuscated name).
package k.b;

public interface b_2 {
    /** error */
    void e(String message);
}
