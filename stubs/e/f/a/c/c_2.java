// Stand-in for GPUVideo's GPUPlayerView (obfuscated name): a plain View holding its player.
package e.f.a.c;

import android.content.Context;
import android.view.View;

public class c_2 extends View {
    public e.m.b.a.f0 f;
    public a e_3 = new a();
    public d_2 scaleType;

    public c_2(Context context) {
        super(context);
    }

    public void setPlayerScaleType(d_2 type) {
        scaleType = type;
    }

    public void onResume() {
    }

    // Stands in for the GPUPlayerRenderer.
    public static class a {
        public e.m.b.a.f0 v;
    }
}
