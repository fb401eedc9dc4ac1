// Stand-in for ExoPlayer's PlayerView: an empty View that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import e.m.b.a.f0;

public class PlayerView extends View {
    private f0 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(f0 player) {
        this.player = player;
    }
}
