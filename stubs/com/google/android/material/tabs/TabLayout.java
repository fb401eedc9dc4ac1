// Stand-in for Material TabLayout (plain class, R8 members): a HorizontalScrollView whose child 0
// is the LinearLayout strip of tab views; one tab per ViewPager page; selecting a tab tells the
// listeners in K and turns the pager.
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

public class TabLayout extends HorizontalScrollView {
    /** The OnTabSelectedListeners. */
    public final ArrayList<d_2> K = new ArrayList<>();
    private final ArrayList<g_2> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private g_2 selected;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        FragmentPagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            g_2 tab = new g_2(this, i, adapter.getPageTitle(i));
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

    /** getTabAt. */
    public g_2 g(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void select(g_2 tab) {
        if (tab == selected) {
            for (d_2 l : new ArrayList<>(K)) {
                l.a(tab);
            }
        } else {
            g_2 old = selected;
            selected = tab;
            if (old != null) {
                old.view.setSelected(false);
                for (d_2 l : new ArrayList<>(K)) {
                    l.b(old);
                }
            }
            tab.view.setSelected(true);
            for (d_2 l : new ArrayList<>(K)) {
                l.c(tab);
            }
        }
        pager.setCurrentItem(tab.d);
    }

    /** Tab: e = custom view, d = position, c() = updateView, a() = select. */
    public static class g_2 {
        public View e;
        public int d;
        final CharSequence text;
        final TabLayout parent;
        final LinearLayout view;

        g_2(TabLayout parent, int position, CharSequence text) {
            this.parent = parent;
            this.d = position;
            this.text = text;
            view = new LinearLayout(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    a();
                }
            });
            c();
        }

        /** updateView: shows the custom view, or else the text. */
        public void c() {
            view.removeAllViews();
            if (e != null) {
                if (e.getParent() != null) {
                    ((ViewGroup) e.getParent()).removeView(e);
                }
                view.addView(e);
            } else {
                TextView label = new TextView(view.getContext());
                label.setText(text);
                view.addView(label);
            }
        }

        /** select. */
        public void a() {
            parent.select(this);
        }
    }

    /** OnTabSelectedListener: a = reselected, b = unselected, c = selected. */
    public interface d_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }
}
