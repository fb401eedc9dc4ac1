// Stand-in for Glide 3's RequestManager.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest load(String model) {
        return new DrawableTypeRequest(context, model);
    }
}
