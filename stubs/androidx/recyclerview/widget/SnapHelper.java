// Stand-in for AndroidX SnapHelper: when a drag ends, the RecyclerView stand-in settles on the
// item nearest to its start.
package androidx.recyclerview.widget;

public abstract class SnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.snap = this;
        }
    }
}
