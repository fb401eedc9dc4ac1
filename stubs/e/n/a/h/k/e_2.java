// Stand-in for mp4parser's CroppedTrack (obfuscated name): isoparser's ClippedTrack.
package e.n.a.h.k;

import org.mp4parser.muxer.tracks.ClippedTrack;

import e.n.a.h.g_2;

public class e_2 extends g_2 {
    public e_2(g_2 track, long fromSample, long toSample) {
        super(new ClippedTrack(track.t, fromSample, toSample));
    }
}
