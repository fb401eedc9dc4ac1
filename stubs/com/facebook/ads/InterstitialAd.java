// Stand-in for Audience Network's InterstitialAd: a load ends in onError (no fill) unless a test or
// run sets fill; then it is loaded and show() displays and dismisses it at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public static boolean fill;

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd() {
        loadAd(new LoadConfig());
    }

    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            listener = config.listener;
        }
        post(new Runnable() {
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * In this stub showing only calls onInterstitialDisplayed and then onInterstitialDismissed, so
     * onLoggingImpression and onAdClicked are never called, while Audience Network logs an
     * impression when the ad shows.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Both the load config builder and the config it builds. */
    public static class LoadConfig {
        InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
