// Stand-in for Material TabLayout: a HorizontalScrollView whose child 0 is the LinearLayout strip
// of tab views; one tab per ViewPager page; selecting a tab tells the selected listeners and turns
// the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Unlike Material, no indicator line is drawn, the strip never scrolls to the selected tab, and
 * later adapter changes do not rebuild the tabs.
 */
public class TabLayout extends HorizontalScrollView {
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private Tab selected;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A second call adds a second set of tabs and another page listener, and a pager with no
     * adapter throws. Material clears the old tabs and listener first and shows no tabs for a null
     * adapter.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        FragmentPagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Tab tab = new Tab(this, i, adapter.getPageTitle(i));
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (tabs.get(position) != selected) {
                    select(tabs.get(position));
                }
            }
        });
        if (viewPager.getCurrentItem() < tabs.size()) {
            select(tabs.get(viewPager.getCurrentItem()));
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void select(Tab tab) {
        if (tab == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabReselected(tab);
            }
        } else {
            Tab old = selected;
            selected = tab;
            if (old != null) {
                old.view.setSelected(false);
                for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                    l.onTabUnselected(old);
                }
            }
            tab.view.setSelected(true);
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabSelected(tab);
            }
        }
        // The pager is turned directly, after the listeners run. Material turns it through a
        // selected listener it registers, and it also scrolls the strip to the tab.
        pager.setCurrentItem(tab.position);
    }

    public static class Tab {
        private View customView;
        private final int position;
        final CharSequence text;
        final TabLayout parent;
        final LinearLayout view;

        Tab(TabLayout parent, int position, CharSequence text) {
            this.parent = parent;
            this.position = position;
            this.text = text;
            view = new LinearLayout(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
            updateView();
        }

        public int getPosition() {
            return position;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            updateView();
            return this;
        }

        /** Shows the custom view, or else the text. */
        void updateView() {
            view.removeAllViews();
            if (customView != null) {
                if (customView.getParent() != null) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                view.addView(customView);
            } else {
                TextView label = new TextView(view.getContext());
                label.setText(text);
                view.addView(label);
            }
        }

        public void select() {
            parent.select(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
