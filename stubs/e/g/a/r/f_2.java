// Stand-in for AndroidVideoCache's TotalCountLruDiskUsage (obfuscated name): keeps its limit.
package e.g.a.r;

public class f_2 {
    public final int maxCount;

    public f_2(int maxCount) {
        this.maxCount = maxCount;
    }
}
