/*
 * Listener for the splash screen's shared AdMob interstitial. Only q does work: it builds a
 * request the same way as InterstitialAdLauncher does and hands it to the interstitial's a_4
 * field. Every other override is empty, so those events are ignored, and the constructor keeps
 * nothing.
 */
package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.Splash_Screen;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import e.m.b.c.g.a.km2;
import e.m.b.c.g.a.lm2;

public class SplashAdCallback extends AdListener {
    public SplashAdCallback(Splash_Screen splashScreen) {

    }

    @Override
    public void q() {
        // Request the next AdMob interstitial with the test device registered
        InterstitialAd interstitial = Splash_Screen.admobInterstitial;
        km2 requestBuilder = new km2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        interstitial.a_4.b(new lm2(requestBuilder));
    }

    @Override
    public void s(int i) {
    }

    @Override
    public void w() {
    }

    @Override
    public void E() {
    }

    @Override
    public void B() {
    }

    @Override
    public void j() {
    }

    @Override
    public void y() {
    }
}
