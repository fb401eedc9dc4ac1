// Stand-in for AndroidX GridLayoutManager: vertical rows of `span` items.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int span;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        span = spanCount;
    }
}
