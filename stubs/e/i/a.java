// Stand-in for the Facebook SDK's AccessToken (obfuscated name): there is never a current token.
package e.i;

public class a {
    public static boolean c() {
        return false;
    }
}
