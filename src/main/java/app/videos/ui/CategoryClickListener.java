/*
 * Handles a tap on a section title row. When the fragment has a stored response, it makes that row
 * the selected section and loads its videos.
 */
package app.videos.ui;

import android.view.View;

import app.discover.DiscoverFragment;
import app.discover.DiscoverListenerAdapter;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        CategoryAdapter.SectionSelectListener listener = adapter.listener;
        int index = position;
        DiscoverFragment discoverFragment = ((DiscoverListenerAdapter) listener).fragment;
        // With no lastResponse yet, a tap does nothing and the old selection stays highlighted.
        if (discoverFragment.lastResponse != null) {
            DiscoverFragment.selectedIndex = index;
            // Rebinding after the static index changes moves the highlight, because
            // CategoryAdapter compares each position with selectedIndex when it binds.
            discoverFragment.sectionTitleAdapter.notifyDataSetChanged();
            discoverFragment.loadSectionVideos(discoverFragment.lastResponse, index);
        }
    }
}
