// Stand-in for GPUVideo's GPUMp4Composer (obfuscated name): its worker (g_2) copies the source to
// the destination.
package e.f.a.a;

import java.util.concurrent.ExecutorService;

public class h_2 {
    public final String a;
    public final String b;
    public e.f.a.b.i.j_2 c;
    public a f;
    public ExecutorService i;

    public h_2(String srcPath, String destPath) {
        a = srcPath;
        b = destPath;
    }

    public interface a {
        void a();

        void b(double progress);

        void c(Exception e);
    }
}
