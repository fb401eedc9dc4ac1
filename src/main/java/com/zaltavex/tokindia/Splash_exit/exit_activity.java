/*
 * Exit screen that requests one native ad when it is created and shows an image that ends the app.
 * onCreate reads the Ad_mob_native_advance string, builds a loader builder with this activity,
 * attaches ExitActivityAdListener and ExitActivityNativeAdCallback, sets native ad options, builds
 * an AdLoader and sends one request. Each remote step catches RemoteException and only logs it, so
 * a failing step is skipped and the screen still opens. onDestroy calls a() on adHolder when it is
 * set, and Back is ignored.
 */
package com.zaltavex.tokindia.Splash_exit;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.common.internal.Preconditions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zaltavex.tokindia.R;

import app.ads.splash.ExitActivityAdListener;
import app.ads.splash.ExitActivityNativeAdCallback;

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

public class exit_activity extends AppCompatActivity implements View.OnClickListener {


    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public ImageView exitImageView;
    public NativeAdLayout nativeAdLayout;

    // Instance variables
    public UnifiedNativeAd adHolder;

    public static final int initialCode = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ///////////////////////////////////////////////////////////
        String First_ID = (getResources().getString(R.string.Ad_mob_native_advance));
        Preconditions.checkNotNull(this, "context cannot be null");
        uj2 adClient = ck2.j.b;
        ua adapterCreator = new ua();
        // Every later step configures this same builder before b4() turns it into the AdLoader, so
        // the listeners and options must be added above that call.
        qk2 builder = (qk2) new zj2(adClient, this, First_ID, adapterCreator).b(this, false);

        // ****************  Native ads capors  ********************//
        ExitActivityAdListener nativeAdCallback = new ExitActivityAdListener(this);
        try {
            // A RemoteException here is only logged; the loader is still built, just without this
            // listener.
            builder.S4(new l5(nativeAdCallback));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to add google native ad listener", ex);
        }


        //***************  Optional Ad options ********************//
        VideoOptions videoOptions = new VideoOptions.Builder()
                .a();

        // Methods in the NativeAdOptions.Builder class can be
        // used here to specify individual options settings.
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.e = videoOptions;
        // The video options go into field e before build() builds the options object, so they are part
        // of adOptions.
        NativeAdOptions adOptions = adOptionsBuilder.build();


        try {
            // If this fails, the options are left unset and loading carries on with the rest of
            // the builder.
            builder.o3(new t2(adOptions));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to specify native ad options", ex);
        }

        //***************  Ad listener ********************//
        ExitActivityNativeAdCallback adListener = new ExitActivityNativeAdCallback(this);
        try {
            // Same pattern as above: a failure is logged and the ad request still goes ahead.
            builder.y0(new aj2(adListener));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to set AdListener.", ex);
        }
        AdLoader adLoader;
        // If the build fails, the error is logged, adLoader is set to null and no ad is requested.
        try {
            adLoader = new AdLoader(this, builder.b4());
        } catch (RemoteException ex) {
            e.m.b.c.c.a.g3("Failed to build AdLoader.", ex);
            adLoader = null;
        }
        km2 requestBuilder = new km2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        lm2 adRequest = new lm2(requestBuilder);
        try {
            if (adLoader != null) {
                // One request is sent per onCreate, so an activity that is created again, for
                // example after rotation, requests a new ad.
                adLoader.b.X0(hj2.a(adLoader.a_4, adRequest));
            }
        } catch (RemoteException ex) {
            e.m.b.c.c.a.g3("Failed to load ad.", ex);
        }

        exitImageView = (ImageView) findViewById(R.id.exit);
        // The activity itself is the click listener; onClick tells views apart by their ID.
        exitImageView.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        if (adHolder != null) {
            // a() is called before super.onDestroy(), while the activity is still alive.
            adHolder.a();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the exit image is handled; a click from any other view ID does nothing.
        switch (view.getId()) {
            case R.id.exit:
                System.exit(0);
                finishAffinity();
                break;
        }
    }


    /**
     * Left empty, so Back does nothing; leaving goes through the exit image.
     */
    @Override
    public void onBackPressed() {
    }
}
