/*
 * FrameLayout that the preview screen adds its GPU player view into; its measuring keeps the size
 * that FrameLayout computes.
 */
package com.zaltavex.tokindia.Video_Recording;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MovieWrapperView extends FrameLayout {


    public MovieWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sets the same width and height that super measured, so the result matches a plain
        // FrameLayout.
        setMeasuredDimension(
                getMeasuredWidth(),
                getMeasuredHeight());
    }
}
