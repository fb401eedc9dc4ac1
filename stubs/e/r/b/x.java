// Stand-in for Picasso's RequestCreator (obfuscated name): shows the placeholder, then the image
// if the path names a local image file or an http(s) image URL (ImageLoader), resized if asked.
package e.r.b;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imageloader.ImageLoader;

public class x {

    // Stand-in for Request.Builder: keeps the resize target.
    public static class Size {
        public int width, height;

        // resize(w, h)
        public Size a(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    public final Context context;
    public final String path;
    public final Size b = new Size();
    public Drawable placeholder;

    public x(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    // placeholder(int)
    public x d(int resId) {
        placeholder = context.getResources().getDrawable(resId);
        return this;
    }

    // placeholder(Drawable)
    public x e(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    // centerCrop()
    public x a() {
        return this;
    }

    // into(ImageView, Callback)
    public void c(ImageView view, Object callback) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        ImageLoader.load(view, b.width, b.height, path);
    }
}
