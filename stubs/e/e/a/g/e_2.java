// Stand-in for mp4parser's Container (obfuscated name): the type the builder returns.
package e.e.a.g;

public interface e_2 {
}
