// Stand-in for AdMob's VideoOptions and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /** build (obfuscated name kept, left for the line budget) */
        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
