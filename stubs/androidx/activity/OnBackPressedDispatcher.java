// Stand-in for AndroidX OnBackPressedDispatcher (R8 name a() = onBackPressed): runs the
// activity's default Back.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackPressed. */
    public void a() {
        fallback.run();
    }
}
