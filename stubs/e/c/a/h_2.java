// Stand-in for Glide 4's RequestBuilder (R8 name): into (y) shows the placeholder, then the image
// decoded from a local file path (the model, else the thumbnail request's); other models stay on
// the placeholder.
package e.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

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
        Bitmap bitmap = decode(model);
        if (bitmap == null && L != null) {
            bitmap = decode(L.model);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private static Bitmap decode(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
