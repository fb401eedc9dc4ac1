// Stand-in for mp4parser's AppendTrack (obfuscated name): isoparser's AppendTrack of the tracks.
package e.n.a.h.k;

import java.io.IOException;

import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.tracks.AppendTrack;

import e.n.a.h.g_2;

public class c_2 extends g_2 {
    public c_2(g_2... tracks) throws IOException {
        super(new AppendTrack(real(tracks)));
    }

    static Track[] real(g_2[] tracks) {
        Track[] out = new Track[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            out[i] = tracks[i].t;
        }
        return out;
    }
}
