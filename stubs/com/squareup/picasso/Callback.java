// Stand-in for Picasso's Callback: the app passes none.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError();
}
