// Stand-in for AdMob's InterstitialAd: a load ends in onAdFailedToLoad (no fill)
// unless a test or run sets fill; then it is loaded and show (f()) opens and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.m.b.c.g.a.lm2;

public class InterstitialAd {
    public static boolean fill;

    /** the internal ad manager (no public name); its b(request) is what loadAd(AdRequest) calls */
    public final Loader a_4 = new Loader();
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored, so a load works without one; AdMob throws IllegalStateException when
     * loadAd runs before the ad unit id is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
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
        /** loadAd with the internal request */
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
