// Stand-in for AndroidX ViewPager: one page container per adapter page, only the current one
// visible, the others laid out but INVISIBLE; a container's id is generated once per pager id and
// position, so pages a child fragment manager restores (e.g. on Back) find their container in the
// new view; the current page is saved and restored with the view state; pages within the
// offscreen limit are instantiated; a horizontal swipe of a third of the width turns the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private static final Map<String, Integer> pageIds = new HashMap<>();
    private FragmentPagerAdapter adapter;
    private int current;
    private int limit = 1;
    private final List<FrameLayout> pages = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        // The old adapter's fragments stay in place here, whereas AndroidX calls destroyItem on
        // them when the adapter is replaced.
        removeAllViews();
        pages.clear();
        items.clear();
        this.adapter = adapter;
        current = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            String key = getId() + ":" + i;
            if (!pageIds.containsKey(key)) {
                pageIds.put(key, View.generateViewId());
            }
            page.setId(pageIds.get(key));
            page.setVisibility(i == current ? VISIBLE : INVISIBLE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            items.add(null);
        }
        populate();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range values are ignored here, where AndroidX clamps them to the first or last
        // page, and the switch never animates.
        if (item < 0 || item >= pages.size() || item == current) {
            return;
        }
        pages.get(current).setVisibility(INVISIBLE);
        pages.get(item).setVisibility(VISIBLE);
        current = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(item);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        this.limit = Math.max(1, limit);
        if (adapter != null) {
            populate();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("current", current);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((Bundle) state).getParcelable("super"));
        setCurrentItem(((Bundle) state).getInt("current"));
    }

    private void populate() {
        int last = Math.min(pages.size() - 1, current + limit);
        for (int i = Math.max(0, current - limit); i <= last; i++) {
            // Pages beyond the limit are never destroyed here, whereas AndroidX calls destroyItem
            // on them as the current page moves away.
            if (items.get(i) == null) {
                items.set(i, adapter.instantiateItem(pages.get(i), i));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && dx > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // The page does not follow the finger, and a fast short fling does not turn it, unlike
            // AndroidX.
            float dx = ev.getX() - downX;
            if (dx < -getWidth() / 3f) {
                setCurrentItem(current + 1);
            } else if (dx > getWidth() / 3f) {
                setCurrentItem(current - 1);
            }
        }
        return true;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
