// Stand-in for GPUVideo's composer worker, the Runnable that GPUMp4Composer.start() runs (it has no
// public name): copies the file, reporting progress, then completion or the failure.
package e.f.a.a;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.daasuu.gpuv.composer.GPUMp4Composer;

public class g_2 implements Runnable {
    public final GPUMp4Composer composer;

    public g_2(GPUMp4Composer composer) {
        this.composer = composer;
    }

    @Override
    public void run() {
        try {
            composer.f.b(0);
            // Copies the file unchanged, where the real GPUMp4Composer re-encodes the video
            // through its filter.
            Files.copy(new File(composer.a).toPath(), new File(composer.b).toPath(), StandardCopyOption.REPLACE_EXISTING);
            composer.f.b(1);
            composer.f.a();
        } catch (Exception e) {
            composer.f.c(e);
        }
    }
}
