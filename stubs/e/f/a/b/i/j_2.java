// Stand-in for GPUVideo's filter wrapper (obfuscated name): holds the filter.
package e.f.a.b.i;

public class j_2 {
    public final a filter;

    public j_2(a filter) {
        this.filter = filter;
    }
}
