/*
 * ViewPager whose touch handling can be switched off through pagingEnabled or setPagingEnabled.
 */
package com.zaltavex.tokindia.Main_Menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class Custom_ViewPager extends ViewPager
{
// Constructor
    public Custom_ViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public boolean pagingEnabled = true;


    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // When paging is off, super is skipped and false is returned, so the pager neither
        // consumes nor intercepts touches and swipes leave the page unchanged.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setPagingEnabled(boolean b)
    {
        this.pagingEnabled = b;
    }

}
