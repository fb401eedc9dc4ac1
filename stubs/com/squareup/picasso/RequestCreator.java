// Stand-in for Picasso's RequestCreator: shows the placeholder, then the image if the path names a
// local image file or an http(s) image URL (ImageLoader), resized if asked.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imageloader.ImageLoader;

public class RequestCreator {

    public final Context context;
    public final String path;
    /** The request's builder (what resize(w, h) sets). */
    public final Request.Builder data = new Request.Builder();
    public Drawable placeholder;

    public RequestCreator(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public RequestCreator placeholder(int resId) {
        placeholder = context.getResources().getDrawable(resId);
        return this;
    }

    public RequestCreator placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    // centerCrop()
    public RequestCreator a() {
        return this;
    }

    public void into(ImageView view, Callback callback) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        // The callback is never called here, where real Picasso reports onSuccess or onError to
        // it.
        ImageLoader.load(view, data.targetWidth, data.targetHeight, path);
    }
}
