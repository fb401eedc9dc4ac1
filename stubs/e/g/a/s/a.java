// Stand-in for AndroidVideoCache's EmptyHeadersInjector (obfuscated name).
package e.g.a.s;

public class a {
}
