// Stand-in for Picasso (obfuscated name): with(Context) and load(String); requests show their
// placeholder and decode local files and http(s) URLs.
package e.r.b;

import android.content.Context;

public class t {

    public final Context context;

    public t(Context context) {
        this.context = context;
    }

    // with(Context)
    public static t f(Context context) {
        return new t(context);
    }

    // load(String)
    public x d(String path) {
        return new x(context, path);
    }
}
