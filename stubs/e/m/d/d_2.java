// Stand-in for FirebaseApp (obfuscated name): initializeApp keeps nothing.
package e.m.d;

import android.content.Context;

public class d_2 {
    /** initializeApp */
    public static d_2 g(Context context) {
        return new d_2();
    }
}
