// Stand-in for AspectJ's JoinPoint (obfuscated name).
package k.a.a.a;

public interface a {
}
