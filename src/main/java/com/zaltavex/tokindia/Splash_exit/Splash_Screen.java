/*
 * Shows a full-screen splash while starting two interstitial ad loads, one through the Google
 * Mobile Ads library and one through the Facebook ads library. Each ad object is kept in a static
 * field, so it outlives this activity instance. SplashAdCallback and SplashInterstitialListener
 * receive this activity for the ad events. A delayed task then hands off to
 * InterstitialAdLauncher, which moves on to MainActivity after 6000 ms whether or not either ad
 * has loaded.
 */
package com.zaltavex.tokindia.Splash_exit;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.zaltavex.tokindia.R;

import app.ads.splash.InterstitialAdLauncher;
import app.ads.splash.SplashAdCallback;
import app.ads.splash.SplashInterstitialListener;

import e.m.b.c.g.a.km2;
import e.m.b.c.g.a.lm2;

public class Splash_Screen extends AppCompatActivity {

    //AdMob-----
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;

//Facebook Ad

    public static InterstitialAd facebookInterstitial;

    public InterstitialAdLauncher adHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// Hide the status bar

//AdMobInterstitial-----

        AdSettings.addTestDevice(Splash_Screen.this.getResources().getString(R.string.test_device));

        // The static field is overwritten each time the splash is created, so only the
        // interstitial from the latest splash stays reachable through it.
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.Ad_mob_Interstitial));
        km2 ads = new km2();
        ads.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        lm2 adRequest = new lm2(ads);
        admobInterstitial.a_4.b(adRequest);

        // The callback gets this activity; the load was already started above, so the listener is
        // attached while that request is in progress.
        admobInterstitial.setAdListener(new SplashAdCallback(Splash_Screen.this));

        //Faace book Ads



        facebookInterstitial = new InterstitialAd(getApplicationContext(), getString(R.string.fb_app_Interstitial));
        facebookInterstitial.loadAd();

        //AdListener
        SplashInterstitialListener interstitialAdListener= new SplashInterstitialListener(Splash_Screen.this);


        // Load a new interstitial ad
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


        // The Handler is created on the main thread and so runs the task there. Nothing cancels
        // this post, so it fires 6000 ms after onCreate whatever state the ads are in.
        new Handler().postDelayed(new Runnable() {
            public void run() {


                adHelper = new InterstitialAdLauncher();
                // Empty callbacks again leave the ad display and the move to MainActivity, with
                // this splash finishing, to the launcher.
                adHelper.launchAndFinish(Splash_Screen.this, MainActivity.class, new InterstitialAdLauncher.AdFlowCallback() {
                    @Override
                    public void onAdsLoaded() {

                    }

                    @Override
                    public void onAdFailed(int reason) {

                    }

                    @Override
                    public void onAdUnavailable() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void dismissProgress() {

                    }

                    @Override
                    public void onAdClicked2() {

                    }
                });


            }
        }, 6000);

    }
}
