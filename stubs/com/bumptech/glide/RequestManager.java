// Stand-in for Glide's RequestManager: asDrawable() and load(String) start a request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>();
    }

    public RequestBuilder<Drawable> load(String model) {
        return asDrawable().load(model);
    }
}
