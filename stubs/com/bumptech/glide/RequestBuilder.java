// Stand-in for Glide's RequestBuilder (Glide 3's DrawableTypeRequest too): into shows the
// placeholder, then the image decoded from a local file path or an http(s) URL (the model, else the
// thumbnail request's; ImageLoader); other models (videos) stay on the placeholder.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import imageloader.ImageLoader;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    public String model;
    /** The thumbnail request (what thumbnail(RequestBuilder) sets). */
    public RequestBuilder<TranscodeType> thumbnailBuilder;

    public RequestBuilder<TranscodeType> load(String model) {
        this.model = model;
        return this;
    }

    /**
     * In this stub only the placeholder and centerCrop are taken from options, so others such as
     * the disk cache strategy are dropped, while Glide merges every option that is set.
     */
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        if (options.placeholder != null) {
            placeholder = options.placeholder;
        }
        if (options.placeholderId != 0) {
            placeholderId = options.placeholderId;
        }
        centerCrop |= options.centerCrop;
        return this;
    }

    /** Glide 3's cross-fade animation: none here. */
    public RequestBuilder<TranscodeType> crossFade() {
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        } else if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        ImageLoader.load(view, 0, 0, model, thumbnailBuilder == null ? null : thumbnailBuilder.model);
    }
}
