// Stand-in for recyclerview-animators' ScaleInAnimationAdapter: see AnimationAdapter.
package jp.wasabeef.recyclerview.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleInAnimationAdapter extends AnimationAdapter {
    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
