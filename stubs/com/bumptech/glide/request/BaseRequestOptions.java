// Stand-in for Glide's BaseRequestOptions: keeps the placeholder and centerCrop; other options are
// no-ops.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

public class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public Drawable placeholder;
    public int placeholderId;
    /** Set by centerCrop: the view shows the picture center-cropped. */
    public boolean centerCrop;

    public T skipMemoryCache(boolean skip) {
        return self();
    }

    public T placeholder(Drawable drawable) {
        placeholder = drawable;
        return self();
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T centerCrop() {
        centerCrop = true;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
