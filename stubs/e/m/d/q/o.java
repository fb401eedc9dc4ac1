// Stand-in for Firebase Realtime Database's ValueEventListener (obfuscated name).
package e.m.d.q;

public interface o {
    void b(b_2 snapshot);

    void a(c_2 error);
}
