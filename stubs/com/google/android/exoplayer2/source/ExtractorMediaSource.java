// Stand-in for ExoPlayer's ExtractorMediaSource: keeps the media Uri, loads nothing. Its constructor
// is the library's private one, as ExtractorMediaSource.Factory.createMediaSource calls it.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ExtractorMediaSource {
    public final Uri uri;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
             DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckInterval,
             Object tag, Object unused) {
        // Only uri is kept; the library uses the other arguments when loading.
        this.uri = uri;
    }
}
