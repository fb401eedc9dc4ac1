// Stand-in for mp4parser's FileDataSourceImpl (obfuscated name): isoparser's, keeping its channel.
package e.n.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.mp4parser.muxer.FileDataSourceImpl;

public class f_2 extends FileDataSourceImpl {
    public final FileChannel channel;

    public f_2(String path) throws IOException {
        this(new File(path));
    }

    public f_2(File file) throws IOException {
        this(new FileInputStream(file).getChannel(), file.getName());
    }

    f_2(FileChannel channel, String name) {
        super(channel, name);
        this.channel = channel;
    }
}
