// Stand-in for GPUVideo's GPUMp4Composer: its worker (e.f.a.a.g_2) copies the source to the
// destination. Its fields are private in the library and keep their R8 names: a srcPath, b destPath,
// c filter, f listener, i executorService (the code's inlined filter(), listener() and start() set them).
package com.daasuu.gpuv.composer;

import java.util.concurrent.ExecutorService;

import com.daasuu.gpuv.egl.filter.GlFilterGroup;

public class GPUMp4Composer {
    public final String a;
    public final String b;
    public GlFilterGroup c;
    public Listener f;
    public ExecutorService i;

    public GPUMp4Composer(String srcPath, String destPath) {
        a = srcPath;
        b = destPath;
    }

    /** The Listener; its callbacks keep their R8 names. */
    public interface Listener {
        /** onCompleted. */
        void a();

        /** onProgress. */
        void b(double progress);

        /** onFailed. */
        void c(Exception e);
    }
}
