package app.base.common.ads;

import com.zaltavex.tokindia.Splash_exit.MainActivity2;

import app.ads.splash.MainActivity2EmptyAdCallback;

import e.m.b.c.a.u.k_2;

/**
 * Keeps the AdMob native ad delivered to MainActivity2 in adLoader, which onDestroy releases.
 */
public class MainActivity2NativeAdLoadedListener implements k_2.OnUnifiedNativeAdLoadedListener {
    public final MainActivity2 mainActivity2;

    public MainActivity2NativeAdLoadedListener(MainActivity2 mainActivity2) {
        this.mainActivity2 = mainActivity2;
    }

    @Override
    public void onUnifiedNativeAdLoaded(k_2 ad) {
        mainActivity2.adLoader = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new MainActivity2EmptyAdCallback(mainActivity2));
    }
}
