// Stand-in for mp4parser's MovieCreator (obfuscated name): reads the file with isoparser's MovieCreator.
package e.m.b.d;

import java.io.IOException;

import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;

public class a {
    public static e.n.a.h.d_2 e(String path) throws IOException {
        e.n.a.h.d_2 movie = new e.n.a.h.d_2();
        for (Track t : MovieCreator.build(path).getTracks()) {
            movie.a(new e.n.a.h.g_2(t));
        }
        return movie;
    }
}
