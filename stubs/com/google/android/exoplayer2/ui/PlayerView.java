// Stand-in for ExoPlayer's PlayerView: an empty View that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends View {
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        // The player is only stored: unlike PlayerView, no listener is registered with it and no
        // video is shown.
        this.player = player;
    }
}
