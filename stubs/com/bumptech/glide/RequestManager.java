// Stand-in for Glide 3's RequestManager.
package com.bumptech.glide;

public class RequestManager {
    public DrawableTypeRequest load(String model) {
        return new DrawableTypeRequest(model);
    }
}
