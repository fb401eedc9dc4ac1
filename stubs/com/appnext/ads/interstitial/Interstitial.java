// Stand-in for Appnext's Interstitial: a load ends in the error callback (no ads) unless a test or
// run sets fill; then it is loaded and showAd() shows and closes it at once.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    public static boolean fill;

    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private OnAdLoaded onAdLoaded;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
    }

    /**
     * In this stub the click callback is dropped and never called, whereas Appnext calls it when
     * the user taps the ad.
     */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = fill;
                if (fill && onAdLoaded != null) {
                    onAdLoaded.adLoaded("placeholder");
                } else if (!fill && onAdError != null) {
                    onAdError.adError(AppnextError.NO_ADS);
                }
            }
        });
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        }
    }
}
