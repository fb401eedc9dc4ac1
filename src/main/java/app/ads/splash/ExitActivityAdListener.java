package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.exit_activity;

import e.m.b.c.a.u.k_2;

/**
 * Keeps the AdMob native ad delivered to exit_activity in adHolder, which onDestroy releases.
 */
public class ExitActivityAdListener implements k_2.OnUnifiedNativeAdLoadedListener {
    public final exit_activity activity;

    public ExitActivityAdListener(exit_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(k_2 ad) {
        activity.adHolder = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new ExitAdCallback(activity));
    }
}
