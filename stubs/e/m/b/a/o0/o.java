// Stand-in for ExoPlayer's ExtractorMediaSource (R8 name): keeps the media Uri, loads nothing.
package e.m.b.a.o0;

import android.net.Uri;

public class o {
    public final Uri uri;

    public o(Uri uri, e.m.b.a.s0.q dataSourceFactory, e.m.b.a.l0.e_2 extractorsFactory,
             e.m.b.a.s0.t loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckInterval,
             Object tag, Object unused) {
        this.uri = uri;
    }
}
