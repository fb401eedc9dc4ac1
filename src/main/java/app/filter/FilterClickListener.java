/*
 * Forwards a tap on a filter cell to the adapter's OnFilterClickListener with the position and
 * FilterItem captured at bind time. The holder argument is not kept.
 */
package app.filter;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter.OnFilterClickListener listener;
    public final int position;
    public final FilterItem viewHolder;

    public FilterClickListener(FilterAdapter.FilterViewHolder filterViewHolder, FilterAdapter.OnFilterClickListener listener, int i, FilterItem bindViewHolderNameText) {
        this.listener = listener;
        this.position = i;
        this.viewHolder = bindViewHolderNameText;
    }

    @Override
    public void onClick(View v) {
        this.listener.onFilterClick(position, viewHolder);
    }
}
