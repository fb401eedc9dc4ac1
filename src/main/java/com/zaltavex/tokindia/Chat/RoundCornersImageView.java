/*
 * ImageView that clips its drawing to a rounded rectangle covering the whole view; the layout and
 * frame overrides only pass through to ImageView.
 */
package com.zaltavex.tokindia.Chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundCornersImageView extends ImageView
{
    public RoundCornersImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        Path clipPath = new Path();
        // Rebuilt on every draw from the current width and height, so the clip follows size
        // changes.
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The corner radius is 15 pixels on both axes.
        clipPath.addRoundRect(rect, 15.0f, 15.0f, Path.Direction.CW);
        // The clip must be set before super.onDraw, otherwise the image would paint its square
        // corners outside the rounding.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        return super.setFrame(l, t, r, b);
    }
}
