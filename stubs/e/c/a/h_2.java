// Stand-in for Glide 4's RequestBuilder (R8 name): into (y) shows the placeholder, then the image
// decoded from a local file path or an http(s) URL (the model, else the thumbnail request's;
// ImageLoader); other models stay on the placeholder.
package e.c.a;

import android.widget.ImageView;

import imageloader.ImageLoader;

public class h_2 extends e.c.a.q.a {
    public String model;
    /** The thumbnail request. */
    public h_2 L;

    /** load(String). */
    public h_2 z(String model) {
        this.model = model;
        return this;
    }

    /** apply(RequestOptions). */
    public h_2 b(e.c.a.q.a options) {
        if (options.placeholder != null) {
            placeholder = options.placeholder;
        }
        return this;
    }

    /** into(ImageView). */
    public void y(ImageView view) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        ImageLoader.load(view, 0, 0, model, L == null ? null : L.model);
    }
}
