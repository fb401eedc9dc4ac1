// Stand-in for AspectJ's reflect Factory (obfuscated name): makes no join point.
package k.a.a.b.a;

public class b_2 {
    public static k.a.a.a.a b(Object staticPart, Object thiz, Object target) {
        return null;
    }
}
