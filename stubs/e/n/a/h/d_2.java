// Stand-in for mp4parser's Movie (obfuscated name): a list of tracks.
package e.n.a.h;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public List<g_2> b = new ArrayList<>();

    public void a(g_2 track) {
        b.add(track);
    }
}
