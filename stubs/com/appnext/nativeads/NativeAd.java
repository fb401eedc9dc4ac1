// Stand-in for Appnext's NativeAd: a load ends in onError (no ads) unless a test or run sets fill;
// then it ends in onAdLoaded and the getters give placeholder texts.
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

import java.util.ArrayList;

public class NativeAd {
    public static boolean fill;

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setPrivacyPolicyPosition(int position) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, new AppnextError());
                }
            }
        });
    }

    /** Keeps the image view's own picture (remote images are not fetched). */
    public void downloadAndDisplayImage(ImageView imageView, String url) {
    }

    /**
     * In this stub this is always empty, while Appnext gives the URL of the ad's icon image.
     */
    public String getIconURL() {
        return "";
    }

    public String getAdTitle() {
        return "Sample App";
    }

    public String getStoreRating() {
        return "4.5";
    }

    public String getAdDescription() {
        return "Sample app description";
    }

    public void setMediaView(MediaView mediaView) {
    }

    /**
     * In this stub this is ignored, so taps never reach onAdClicked, whereas Appnext makes the
     * registered views open the ad.
     */
    public void registerClickableViews(ArrayList<View> views) {
    }

    public void setNativeAdView(NativeAdView view) {
    }

    public void destroy() {
        listener = null;
    }
}
