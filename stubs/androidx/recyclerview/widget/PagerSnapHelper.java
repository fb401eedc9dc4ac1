// Stand-in for AndroidX PagerSnapHelper: when a drag ends, the RecyclerView stand-in settles on
// the item nearest to its start.
package androidx.recyclerview.widget;

public class PagerSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A null argument throws here, whereas AndroidX detaches the helper on null.
        recyclerView.snap = true;
    }
}
