package app.base.common.ads;

import com.zaltavex.tokindia.Splash_exit.MainActivity;

import app.ads.splash.MainActivityEmptyAdCallback;

import e.m.b.c.a.u.k_2;

/**
 * Keeps the AdMob native ad delivered to MainActivity in adLoader, which onDestroy releases.
 */
public class MainActivityNativeAdLoadedListener implements k_2.OnUnifiedNativeAdLoadedListener {
    public final MainActivity mainActivity;

    public MainActivityNativeAdLoadedListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(k_2 ad) {
        mainActivity.adLoader = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new MainActivityEmptyAdCallback(mainActivity));
    }
}
