// Stand-in for ExoPlayer's DefaultExtractorsFactory: a type only.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
