// Stand-in for ExoPlayer's Util (R8 name): only getUserAgent (o).
package e.m.b.a.t0;

import android.content.Context;

public class a0 {
    /** getUserAgent. */
    public static String o(Context context, String applicationName) {
        return applicationName;
    }
}
