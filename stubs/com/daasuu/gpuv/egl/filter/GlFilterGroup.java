// Stand-in for GPUVideo's GlFilterGroup: holds the filter.
package com.daasuu.gpuv.egl.filter;

public class GlFilterGroup {
    public final GlFilter filter;

    public GlFilterGroup(GlFilter filter) {
        this.filter = filter;
    }
}
