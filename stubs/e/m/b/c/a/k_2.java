// Stand-in for AdMob's InterstitialAd (obfuscated name): a load ends in onAdFailedToLoad (no fill)
// unless a test or run sets fill; then it is loaded and show() opens and closes it at once.
package e.m.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.m.b.c.g.a.lm2;

public class k_2 {
    public static boolean fill;

    public final Loader a_4 = new Loader();
    private c_2 listener;
    private boolean loaded;

    public k_2(Context context) {
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
    }

    /** setAdListener */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** show */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.E();
                    listener.q();
                }
            }
        });
    }

    public class Loader {
        /** loadAd(request) */
        public void b(lm2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    loaded = fill;
                    if (listener == null) {
                        return;
                    }
                    if (fill) {
                        listener.B();
                    } else {
                        listener.s(3);
                    }
                }
            });
        }
    }
}
