// Stand-in for AdMob's VideoController (obfuscated name): keeps its lifecycle callbacks.
package e.m.b.c.a;

public class r {
    public a callbacks;

    public void setVideoLifecycleCallbacks(a callbacks) {
        this.callbacks = callbacks;
    }

    /** VideoController.VideoLifecycleCallbacks */
    public abstract static class a {
        /** onVideoEnd */
        public void a() {
        }
    }
}
