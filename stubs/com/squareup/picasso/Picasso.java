// Stand-in for Picasso: with(Context) and load(String); requests show their placeholder and
// decode local files and http(s) URLs.
package com.squareup.picasso;

import android.content.Context;

public class Picasso {

    public final Context context;

    public Picasso(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance on every call, where the real Picasso.with keeps one singleton.
     */
    public static Picasso with(Context context) {
        return new Picasso(context);
    }

    public RequestCreator load(String path) {
        return new RequestCreator(context, path);
    }
}
