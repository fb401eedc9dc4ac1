// Stand-in for AndroidX PagerSnapHelper: see SnapHelper.
package androidx.recyclerview.widget;

public class PagerSnapHelper extends SnapHelper {
}
