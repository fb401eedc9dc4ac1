// Stand-in for AndroidVideoCache's DatabaseSourceInfoStorage (obfuscated name): stores nothing.
package e.g.a.t;

import android.content.Context;

public class a {
    public a(Context context) {
    }
}
