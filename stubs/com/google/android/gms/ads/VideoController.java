// Stand-in for AdMob's VideoController: plays no video, so its callbacks never run.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** onVideoEnd, under the obfuscated name the app calls */
        public void a() {
        }
    }
}
