// Stand-in for Audience Network's AdSettings.
package com.facebook.ads;

public class AdSettings {
    /**
     * In this stub this is ignored, while Audience Network records the hash as a test device.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
