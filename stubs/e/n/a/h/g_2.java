// Stand-in for mp4parser's Track (obfuscated name): holds an isoparser track.
package e.n.a.h;

import org.mp4parser.muxer.Track;

public class g_2 {
    public final Track t;

    public g_2(Track t) {
        this.t = t;
    }

    public String c0() {
        return t.getHandler();
    }
}
