// Stand-in for recyclerview-animators' AlphaInAnimationAdapter: see AnimationAdapter.
package jp.wasabeef.recyclerview.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class AlphaInAnimationAdapter extends AnimationAdapter {
    public AlphaInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
