// Stand-in for AndroidVideoCache's Config (obfuscated name): keeps its settings.
package e.g.a;

import java.io.File;

public class c_2 {
    public final File cacheRoot;
    public final e.g.a.r.e_2 fileNameGenerator;
    /**
     * Accepts only count-limited disk usage; the library takes any DiskUsage.
     */
    public final e.g.a.r.f_2 diskUsage;
    public final e.g.a.t.a sourceInfoStorage;
    public final e.g.a.s.a headerInjector;

    public c_2(File cacheRoot, e.g.a.r.e_2 fileNameGenerator, e.g.a.r.f_2 diskUsage,
               e.g.a.t.a sourceInfoStorage, e.g.a.s.a headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
