// Stand-in for mp4parser's MovieHeaderBox (obfuscated name): duration and timescale of isoparser's.
package e.e.a.g;

import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;

public class r {
    public static Object G;
    public long r;
    public long timescale;

    public r(MovieHeaderBox box) {
        r = box.getDuration();
        timescale = box.getTimescale();
    }

    public long o() {
        return timescale;
    }
}
