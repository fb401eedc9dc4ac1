// Stand-in for ExoPlayer's DefaultDataSourceFactory (R8 name): keeps its user agent only.
package e.m.b.a.s0;

import android.content.Context;

public class q {
    public final String userAgent;

    public q(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
