// Stand-in for mp4parser's DefaultMp4Builder (obfuscated name): builds with isoparser's builder.
package e.n.a.h.i;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;

import e.n.a.h.g_2;

public class d_2 {
    public e.e.a.g.e_2 a(e.n.a.h.d_2 movie) {
        Movie m = new Movie();
        for (g_2 track : movie.b) {
            m.addTrack(track.t);
        }
        return new e.n.a.d_2(new DefaultMp4Builder().build(m));
    }
}
