/*
 * Facebook interstitial listener for the splash screen whose only action is to call loadAd again
 * on the shared Splash_Screen.facebookInterstitial after a dismissal. All other events are
 * ignored, and the constructor keeps nothing.
 */
package app.ads.splash;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.zaltavex.tokindia.Splash_exit.Splash_Screen;

public class SplashInterstitialListener implements InterstitialAdListener {

    public SplashInterstitialListener(Splash_Screen splash_screen) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloads the same instance with no listener config, whereas InterstitialAdLauncher
        // destroys it and builds a new one.
        Splash_Screen.facebookInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
