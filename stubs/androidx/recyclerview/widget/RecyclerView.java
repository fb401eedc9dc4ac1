// Stand-in for AndroidX RecyclerView: a small ViewGroup that creates and
// binds one holder per item (no recycling), rebinds on every notify, and shows the item views in
// a ScrollView/HorizontalScrollView (rows of `span` items for a GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LinearLayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private FrameLayout scroller;
    private LinearLayout strip;
    private boolean vertical = true;
    private int state = SCROLL_STATE_IDLE;
    /** The item scrollToPosition or a snap put at the start; kept there on re-layouts until a touch. */
    private int pending = NO_POSITION;
    boolean snap;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layout = layoutManager;
        // A null layout manager throws here, whereas AndroidX accepts null and clears the layout.
        layout.rv = this;
        vertical = layoutManager.orientation == VERTICAL;
        removeAllViews();
        if (vertical) {
            scroller = new ScrollView(getContext()) {
                @Override
                public boolean onTouchEvent(MotionEvent ev) {
                    boolean handled = super.onTouchEvent(ev);
                    touched(ev);
                    return handled;
                }
            };
        } else {
            scroller = new HorizontalScrollView(getContext()) {
                @Override
                public boolean onTouchEvent(MotionEvent ev) {
                    boolean handled = super.onTouchEvent(ev);
                    touched(ev);
                    return handled;
                }
            };
        }
        strip = new LinearLayout(getContext());
        strip.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller.addView(strip, new FrameLayout.LayoutParams(
                vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
        addView(scroller, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        holders.clear();
        dataChanged();
    }

    public LinearLayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        holders.clear();
        // A null adapter throws here, whereas AndroidX treats null as removing the adapter.
        adapter.mObservable.rv = this;
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every item keeps a bound holder here, so any valid position answers one, whereas
        // AndroidX answers null for items that are not laid out at the moment.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public void scrollToPosition(int position) {
        pending = position;
        if (scroller != null && scroller.getHeight() > 0) {
            applyPending();
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once and reports SETTLING then IDLE within this call, unlike AndroidX, which
        // animates and reports IDLE only when the scroll has ended.
        setState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setState(SCROLL_STATE_IDLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyPending();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                fillSizes();
            }
        });
    }

    private void applyPending() {
        if (pending < 0 || pending >= holders.size() || scroller == null) {
            return;
        }
        int start = start(holders.get(pending).itemView);
        if (vertical) {
            scroller.scrollTo(0, start);
        } else {
            scroller.scrollTo(start, 0);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrollStateChanged(this, newState);
        }
    }

    private void touched(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Any press already reports DRAGGING here, whereas AndroidX waits until the finger has
        // moved past the touch slop.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            pending = NO_POSITION;
            setState(SCROLL_STATE_DRAGGING);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Brings the item start nearest to the scroll offset to the start of the view, whereas
            // AndroidX PagerSnapHelper centres the nearest item and also weighs the fling
            // velocity.
            if (snap && !holders.isEmpty()) {
                int offset = offset();
                int best = 0;
                for (int p = 1; p < holders.size(); p++) {
                    if (Math.abs(start(holders.get(p).itemView) - offset)
                            < Math.abs(start(holders.get(best).itemView) - offset)) {
                        best = p;
                    }
                }
                pending = best;
                applyPending();
            }
            // Without snapping, IDLE follows at once, so a fling never reports SETTLING as it
            // would in AndroidX.
            setState(SCROLL_STATE_IDLE);
        }
    }

    private int offset() {
        return vertical ? scroller.getScrollY() : scroller.getScrollX();
    }

    /** Start of an item view inside the strip (rows add their own offset). */
    private int start(View v) {
        int s = vertical ? v.getTop() : v.getLeft();
        if (v.getParent() != strip && v.getParent() instanceof View) {
            View row = (View) v.getParent();
            s += vertical ? row.getTop() : row.getLeft();
        }
        return s;
    }

    int findFirstVisible() {
        if (scroller == null) {
            return NO_POSITION;
        }
        int offset = offset();
        for (int p = 0; p < holders.size(); p++) {
            View v = holders.get(p).itemView;
            if (start(v) + (vertical ? v.getHeight() : v.getWidth()) > offset) {
                return p;
            }
        }
        return NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    void dataChanged() {
        if (adapter == null || layout == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int p = 0; p < count; p++) {
            if (p == holders.size()) {
                // The view type is always 0 here, unlike AndroidX, which passes the adapter's
                // getItemViewType for the position.
                ViewHolder h = adapter.onCreateViewHolder(this, 0);
                ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
                h.fill = lp != null && (vertical ? lp.height : lp.width) == LayoutParams.MATCH_PARENT;
                holders.add(h);
            }
            adapter.onBindViewHolder(holders.get(p), p);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        place();
    }

    private void place() {
        for (ViewHolder h : holders) {
            ViewParent parent = h.itemView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(h.itemView);
            }
        }
        strip.removeAllViews();
        int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).span : 1;
        LinearLayout row = null;
        for (int p = 0; p < holders.size(); p++) {
            View v = holders.get(p).itemView;
            if (span <= 1) {
                strip.addView(v);
                continue;
            }
            if (p % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                strip.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height, 1f);
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) lp;
                cell.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            row.addView(v, cell);
        }
        fillSizes();
    }

    /** Items that are match_parent along the scrolling axis take this view's size, as in RecyclerView. */
    private void fillSizes() {
        int size = vertical ? getHeight() : getWidth();
        if (size <= 0) {
            return;
        }
        for (ViewHolder h : holders) {
            ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
            if (h.fill && lp != null && (vertical ? lp.height : lp.width) != size) {
                if (vertical) {
                    lp.height = size;
                } else {
                    lp.width = size;
                }
                h.itemView.setLayoutParams(lp);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The observers. */
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** AdapterDataObservable: tells the RecyclerView showing the adapter. */
    static class AdapterDataObservable {
        RecyclerView rv;

        public void notifyChanged() {
            if (rv != null) {
                rv.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        boolean fill;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Holders are never recycled here. */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
