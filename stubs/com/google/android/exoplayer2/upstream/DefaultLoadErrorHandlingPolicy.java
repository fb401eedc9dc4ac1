// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy: a type only.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy {
    public DefaultLoadErrorHandlingPolicy() {
    }
}
