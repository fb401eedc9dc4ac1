/*
 * Keeps the native ad loaded for exit_activity and attaches ExitAdCallback to its video
 * controller, so the activity can reach both the ad and its video events.
 */
package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.exit_activity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the AdMob native ad delivered to exit_activity in adHolder, which onDestroy releases.
 */
public class ExitActivityAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final exit_activity activity;

    public ExitActivityAdListener(exit_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Each new ad replaces the one held in adHolder.
        activity.adHolder = ad;
        // Video events of this ad go to ExitAdCallback, built around the same activity.
        ad.getVideoController().setVideoLifecycleCallbacks(new ExitAdCallback(activity));
    }
}
