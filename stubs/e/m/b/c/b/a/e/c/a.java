// Stand-in for Google Sign-In's GoogleSignInOptionsExtensionParcelable (obfuscated name).
package e.m.b.c.b.a.e.c;

public class a {
}
