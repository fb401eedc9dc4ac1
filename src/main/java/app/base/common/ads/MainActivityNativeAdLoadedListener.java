/*
 * Keeps the native ad loaded for MainActivity in the activity's adLoader field and attaches
 * MainActivityEmptyAdCallback to the ad's video controller.
 */
package app.base.common.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zaltavex.tokindia.Splash_exit.MainActivity;

import app.ads.splash.MainActivityEmptyAdCallback;

/**
 * Keeps the AdMob native ad delivered to MainActivity in adLoader, which onDestroy releases.
 */
public class MainActivityNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity mainActivity;

    public MainActivityNativeAdLoadedListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Each load overwrites the field, so it holds only the latest ad.
        mainActivity.adLoader = ad;
        // The video callback gets the same activity.
        ad.getVideoController().setVideoLifecycleCallbacks(new MainActivityEmptyAdCallback(mainActivity));
    }
}
