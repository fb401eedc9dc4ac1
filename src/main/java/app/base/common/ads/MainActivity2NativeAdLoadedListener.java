/*
 * Keeps the native ad loaded for MainActivity2 in the activity's adLoader field and attaches
 * MainActivity2EmptyAdCallback to the ad's video controller.
 */
package app.base.common.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zaltavex.tokindia.Splash_exit.MainActivity2;

import app.ads.splash.MainActivity2EmptyAdCallback;

/**
 * Keeps the AdMob native ad delivered to MainActivity2 in adLoader, which onDestroy releases.
 */
public class MainActivity2NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity2 mainActivity2;

    public MainActivity2NativeAdLoadedListener(MainActivity2 mainActivity2) {
        this.mainActivity2 = mainActivity2;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The field is overwritten on every load, so it always holds the latest ad.
        mainActivity2.adLoader = ad;
        // The callback is built around the same activity that holds the ad.
        ad.getVideoController().setVideoLifecycleCallbacks(new MainActivity2EmptyAdCallback(mainActivity2));
    }
}
