// Stand-in for Firebase Realtime Database's DatabaseError (obfuscated name): never raised here.
package e.m.d.q;

public class c_2 {
}
