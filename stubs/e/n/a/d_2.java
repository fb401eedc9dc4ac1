// Stand-in for mp4parser's BasicContainer (obfuscated name): writes the isoparser container.
package e.n.a;

import java.io.IOException;
import java.nio.channels.FileChannel;

import org.mp4parser.Container;

public class d_2 implements e.e.a.g.e_2 {
    public final Container container;

    public d_2(Container container) {
        this.container = container;
    }

    public void u0(FileChannel channel) throws IOException {
        container.writeContainer(channel);
    }
}
