// Stand-in for Material RangeBar's RangeBar: two pins on ticks 0..tickEnd; a touch moves the
// right pin; pin changes go to the listener.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    public int tickEnd;
    public int left;
    public int right;
    public OnRangeBarChangeListener listener;
    final Paint paint = new Paint();

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);
    }

    public void setTickEnd(float end) {
        tickEnd = (int) end;
        right = tickEnd;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener l) {
        listener = l;
    }

    public void setRangePinsByValue(float leftValue, float rightValue) {
        left = (int) leftValue;
        right = (int) rightValue;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, left, right, "" + left, "" + right);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && tickEnd > 0) {
            // In this stub any touch sets only the right pin, and the value is not clamped. For
            // example, x 150 on a 300-wide bar with tickEnd 10 gives 5. The library drags
            // whichever pin is touched and keeps it within the ticks.
            setRangePinsByValue(left, Math.round(event.getX() * tickEnd / getWidth()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = tickEnd > 0 ? getWidth() * right / (float) tickEnd : 0;
        canvas.drawRect(0, getHeight() / 2f - 3, x, getHeight() / 2f + 3, paint);
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 4f, paint);
    }
}
