// Stand-in for AdMob's VideoController (obfuscated name): plays no video, so its callbacks never run.
package e.m.b.c.a;

public class r {
    public void setVideoLifecycleCallbacks(a callbacks) {
    }

    /** VideoController.VideoLifecycleCallbacks */
    public abstract static class a {
        /** onVideoEnd */
        public void a() {
        }
    }
}
