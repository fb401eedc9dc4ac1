// Stand-in for AdMob's NativeAdOptions and its Builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        /** the video options (the builder's internal field that setVideoOptions sets) */
        public VideoOptions e;

        /**
         * build drops e, whereas AdMob's options keep the video options.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
