// Stand-in for Appnext's NativeAdRequest: keeps nothing.
package com.appnext.nativeads;

public class NativeAdRequest {
    public enum CachingPolicy { STATIC_ONLY, NOTHING, ALL }

    public enum CreativeType { ALL, STATIC_ONLY, VIDEO_ONLY }

    public enum VideoLength { SHORT, LONG }

    public enum VideoQuality { LOW, HIGH }

    /**
     * In this stub each setter ignores its value and returns this, while Appnext's request keeps
     * the chosen setting.
     */
    public NativeAdRequest setCachingPolicy(CachingPolicy policy) {
        return this;
    }

    public NativeAdRequest setCreativeType(CreativeType type) {
        return this;
    }

    public NativeAdRequest setVideoLength(VideoLength length) {
        return this;
    }

    public NativeAdRequest setVideoQuality(VideoQuality quality) {
        return this;
    }
}
