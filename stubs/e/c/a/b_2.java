// Stand-in for Glide 4's Glide (R8 name): d(Context) gives the request manager (this class too),
// whose j() (asBitmap) and l(String) (load) start a request.
package e.c.a;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** with(Context). */
    public static b_2 d(Context context) {
        return new b_2(context);
    }

    /** asBitmap(). */
    public h_2 j() {
        return new h_2();
    }

    /** load(String). */
    public h_2 l(String model) {
        return new h_2().z(model);
    }
}
