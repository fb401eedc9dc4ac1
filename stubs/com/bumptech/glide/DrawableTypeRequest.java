// Stand-in for Glide 3's DrawableTypeRequest: shows the placeholder, then the picture when the
// model is a local image file or an http(s) image URL (ImageLoader; videos keep the placeholder).
package com.bumptech.glide;

import android.widget.ImageView;

import imageloader.ImageLoader;

public class DrawableTypeRequest {
    private final String model;
    private int placeholder;
    private boolean centerCrop;

    DrawableTypeRequest(String model) {
        this.model = model;
    }

    public DrawableTypeRequest placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public DrawableTypeRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public DrawableTypeRequest crossFade() {
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        ImageLoader.load(view, 0, 0, model);
    }
}
