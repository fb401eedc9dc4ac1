// Stand-in for GPUVideo's GPUPlayerView: a plain View holding its player. Its fields are private in
// the library and keep their R8 names: f player, e_3 renderer (the code's inlined setSimpleExoPlayer
// sets them).
package com.daasuu.gpuv.player;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * In this stub this is a plain View that draws nothing, while GPUVideo's is a GLSurfaceView that
 * renders the video.
 */
public class GPUPlayerView extends View {
    public SimpleExoPlayer f;
    public a e_3 = new a();
    public PlayerScaleType scaleType;

    public GPUPlayerView(Context context) {
        super(context);
    }

    public void setPlayerScaleType(PlayerScaleType type) {
        scaleType = type;
    }

    public void onResume() {
    }

    // Stands in for the GPUPlayerRenderer, which has no public name.
    public static class a {
        public SimpleExoPlayer v;
    }
}
