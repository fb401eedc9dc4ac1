// Stand-in for AndroidVideoCache's TotalSizeLruDiskUsage (obfuscated name): keeps its limit.
package e.g.a.r;

public class g_2 {
    public final long maxSize;

    public g_2(long maxSize) {
        this.maxSize = maxSize;
    }
}
