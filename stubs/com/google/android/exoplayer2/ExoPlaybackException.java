// Stand-in for ExoPlayer's ExoPlaybackException: a type only.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
