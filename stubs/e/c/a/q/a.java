// Stand-in for Glide 4's BaseRequestOptions (R8 name): keeps the placeholder; other options are no-ops.
package e.c.a.q;

import android.graphics.drawable.Drawable;

public class a {
    public Drawable placeholder;

    /** skipMemoryCache. */
    public a p(boolean skip) {
        return this;
    }

    /** placeholder(Drawable). */
    public a k(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /** centerCrop. */
    public a c() {
        return this;
    }
}
