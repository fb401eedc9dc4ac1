// Stand-in for mp4parser's IsoFile (obfuscated name): isoparser's IsoFile over the data source.
package e.e.a;

import java.io.IOException;

import org.mp4parser.IsoFile;

public class d_2 extends IsoFile {
    public d_2(e.n.a.f_2 source) throws IOException {
        super(source.channel);
    }

    public a w0() {
        return new a(this);
    }

    // Stands in for the MovieBox.
    public static class a {
        final IsoFile file;

        a(IsoFile file) {
            this.file = file;
        }

        public e.e.a.g.r x0() {
            return new e.e.a.g.r(file.getMovieBox().getMovieHeaderBox());
        }
    }
}
