// Stand-in for GPUVideo's GlFilter: holds only its type.
package com.daasuu.gpuv.egl.filter;

public class GlFilter {
    public final String type;

    public GlFilter(String type) {
        this.type = type;
    }
}
