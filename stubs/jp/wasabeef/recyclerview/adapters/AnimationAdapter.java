// Stand-in for recyclerview-animators' AnimationAdapter: shows the wrapped adapter's rows
// unchanged (no animation).
package jp.wasabeef.recyclerview.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter wrapped;

    public AnimationAdapter(RecyclerView.Adapter adapter) {
        wrapped = adapter;
    }

    // Forwards no view type, item id or change notices, which the real AnimationAdapter passes on
    // to the wrapped adapter.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }
}
