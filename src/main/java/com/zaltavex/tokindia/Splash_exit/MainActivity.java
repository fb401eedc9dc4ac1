/*
 * Entry screen reached from the splash: it asks for runtime permissions, requests one native ad,
 * and leaves through an InterstitialAdLauncher either to MainActivity2 on the start button or to
 * exit_activity on back. The native ad setup is a fixed sequence: a builder is made from the ad
 * unit id string resource, a loaded-ad listener, video options and an ad event listener are
 * attached one at a time, and then a loader is built from it and a single request is sent. Every
 * step that can throw RemoteException sits in its own try block, so a failure is logged and the
 * later steps still run.
 */
package com.zaltavex.tokindia.Splash_exit;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.common.internal.Preconditions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zaltavex.tokindia.R;

import app.ads.splash.InterstitialAdLauncher;
import app.ads.splash.MainActivityNativeAdCallback;
import app.base.common.ads.MainActivityNativeAdLoadedListener;

import e.m.b.c.g.a.aj2;
import e.m.b.c.g.a.ck2;
import e.m.b.c.g.a.hj2;
import e.m.b.c.g.a.km2;
import e.m.b.c.g.a.l5;
import e.m.b.c.g.a.lm2;
import e.m.b.c.g.a.qk2;
import e.m.b.c.g.a.t2;
import e.m.b.c.g.a.ua;
import e.m.b.c.g.a.uj2;
import e.m.b.c.g.a.zj2;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public ImageView startButton;
    public final static int zero = 0;

    //AdMob-----

    public UnifiedNativeAd adLoader;

    //Google Initialisation-----
    public InterstitialAdLauncher adHelper;


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Every callback passed here is empty, so what happens around the ad and the move to
        // exit_activity is left entirely to InterstitialAdLauncher.
        adHelper.launchAndFinish(MainActivity.this, exit_activity.class, new InterstitialAdLauncher.AdFlowCallback() {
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// Hide the status bar


        // onBackPressed and onClick both use this launcher, so it has to exist before either can
        // run.
        adHelper = new InterstitialAdLauncher();

        // Runtime permission prompts exist only from API 23 (M); on older versions the manifest
        // grants apply and this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // checkSelfPermission returns 0 when a permission is granted, so any nonzero result
            // means it is missing. If just one of the seven is missing, for example CAMERA, the
            // whole set is requested again.
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.VIBRATE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) != 0)) {

                // Request code 10 is what the permission result callback receives to identify this
                // request.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,

                }, 10);
            }

        }

//AdMob-----

        String AdId = getResources().getString(R.string.Ad_mob_native_advance);
        Preconditions.checkNotNull(this, "context cannot be null");
        uj2 adClient = ck2.j.b;
        ua adapterSource = new ua();
        // Built from the ad unit id read above. Each configuration call that follows targets this
        // object, and the loader is created from it only after all of them have run.
        qk2 builder2 = (qk2) new zj2(adClient, this, AdId, adapterSource).b(this, false);


        MainActivityNativeAdLoadedListener nativeAdListener = new MainActivityNativeAdLoadedListener(this);
        // The listener receives this activity. If attaching it fails, the exception is only
        // logged, and the options and load steps below still go ahead.
        try {
            builder2.S4(new l5(nativeAdListener));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to add google native ad listener", ex);
        }


        // Video options are left at the builder's defaults and then passed into the native ad
        // options built next.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .a();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.e = videoOptions;
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            builder2.o3(new t2(adOptions));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to specify native ad options", ex);
        }

        MainActivityNativeAdCallback adListener = new MainActivityNativeAdCallback(this);

        try {
            builder2.y0(new aj2(adListener));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to set AdListener.", ex);
        }

        // Creates the ad loader.
        AdLoader nativeAdLoader;
        try {
            // If the build call fails, the loader is left null and no ad is requested.
            nativeAdLoader = new AdLoader(this, builder2.b4());
        } catch (RemoteException ex) {
            e.m.b.c.c.a.g3("Failed to build AdLoader.", ex);
            nativeAdLoader = null;
        }


        // Request with the test device registered
        km2 ads = new km2();
        ads.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        lm2 advancingRequest = new lm2(ads);

        try {
            if (nativeAdLoader != null) {
                // This request is sent only once, during onCreate. A recreated activity goes
                // through the whole setup again and sends a new request.
                nativeAdLoader.b.X0(hj2.a(nativeAdLoader.a_4, advancingRequest));
            }
        } catch (RemoteException ex) {
            e.m.b.c.c.a.g3("Failed to load ad.", ex);
        }


        adHelper = new InterstitialAdLauncher();

        // Clicks on the start image come back to onClick in this activity.
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            // The callbacks are empty here as well, so the launcher alone decides how the ad is
            // shown before MainActivity2 opens and this activity finishes.
            adHelper.launchAndFinish(MainActivity.this, MainActivity2.class, new InterstitialAdLauncher.AdFlowCallback() {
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
    }


    @Override
    public void onDestroy() {
        if (adLoader != null) {
            adLoader.a();
        }
        super.onDestroy();
    }

}
