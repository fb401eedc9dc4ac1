// Stand-in for Glide's entry point (Glide 3 and Glide 4 callers alike).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
