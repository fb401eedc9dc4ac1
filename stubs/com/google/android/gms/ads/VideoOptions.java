// Stand-in for AdMob's VideoOptions and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /** build, under the obfuscated name the app calls */
        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
