// Stand-in for AndroidX LinearLayoutManager: tells the RecyclerView stand-in its orientation and
// answers which item is the first visible.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;
    final int orientation;
    RecyclerView rv;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here, whereas AndroidX lays the items out from the end when it
        // is true.
        this.orientation = orientation;
    }

    public int findFirstVisibleItemPosition() {
        return rv == null ? RecyclerView.NO_POSITION : rv.findFirstVisible();
    }
}
