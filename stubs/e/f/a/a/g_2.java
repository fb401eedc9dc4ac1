// Stand-in for GPUVideo's composer worker (obfuscated name): copies the file, reporting progress,
// then completion or the failure.
package e.f.a.a;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class g_2 implements Runnable {
    public final h_2 composer;

    public g_2(h_2 composer) {
        this.composer = composer;
    }

    @Override
    public void run() {
        try {
            composer.f.b(0);
            Files.copy(new File(composer.a).toPath(), new File(composer.b).toPath(), StandardCopyOption.REPLACE_EXISTING);
            composer.f.b(1);
            composer.f.a();
        } catch (Exception e) {
            composer.f.c(e);
        }
    }
}
