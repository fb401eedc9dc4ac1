// Stand-in for mp4parser's AACTrackImpl (obfuscated name): isoparser's AACTrackImpl, with its
// sample durations (j) and sample rate (h.f).
package e.n.a.h.k;

import java.io.IOException;

import org.mp4parser.muxer.tracks.AACTrackImpl;

import e.n.a.h.g_2;

public class b_2 extends g_2 {
    public long[] j;
    public a h = new a();

    public b_2(e.n.a.f_2 source) throws IOException {
        super(new AACTrackImpl(source));
        j = t.getSampleDurations();
        h.f = t.getTrackMetaData().getTimescale();
    }

    public static class a {
        public long f;
    }
}
