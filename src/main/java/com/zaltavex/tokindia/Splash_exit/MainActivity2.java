/*
 * Second menu screen. It repeats MainActivity's permission request, with five permissions instead
 * of seven, and its native ad setup, then wires five buttons. Start goes to Home_Activity through
 * a fresh InterstitialAdLauncher. Rate and more open store pages in a viewer, and privacy opens
 * WebActivity, but all three only after isNetworkAvailable reports a connection, and otherwise
 * show a short toast. Share sends a chooser with text and, when it can be stored, the app icon as
 * an image. Back does not rely on the back stack: it starts MainActivity explicitly and finishes
 * this one.
 */
package com.zaltavex.tokindia.Splash_exit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.zaltavex.tokindia.activity.Home_Activity;

import app.ads.splash.InterstitialAdLauncher;
import app.ads.splash.MainActivity2NativeAdCallback;
import app.base.common.ads.MainActivity2NativeAdLoadedListener;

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

public class MainActivity2 extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public ImageView shareButton, privacyButton, rateButton, moreButton;
    public LinearLayout startButton;
    public final static int zero = 0;

    //AdMob-----
    public UnifiedNativeAd adLoader;

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started as a new activity and this one
        // is finished, so back always leads to that screen whatever came before.
        super.onBackPressed();
        Intent i = new Intent(MainActivity2.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// Hide the status bar

        // Only five permissions are checked here; unlike MainActivity, CAMERA and VIBRATE are left
        // out. Any one that is missing causes the whole list to be requested again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != 0) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) != 0)) {

                ActivityCompat.requestPermissions(MainActivity2.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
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
        // Same construction as in MainActivity, made from the same ad unit id resource. The
        // listener, options and ad listener below are attached to this object, and the loader is
        // built from it afterwards.
        qk2 builder2 = (qk2) new zj2(adClient, this, AdId, adapterSource).b(this, false);


        MainActivity2NativeAdLoadedListener nativeAdListener = new MainActivity2NativeAdLoadedListener(this);
        // Each attach call gets its own catch, so if one fails with RemoteException it is logged
        // and setup continues with the next step.
        try {
            builder2.S4(new l5(nativeAdListener));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.q3("Failed to add google native ad listener", ex);
        }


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

        MainActivity2NativeAdCallback adListener = new MainActivity2NativeAdCallback(this);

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
                // The load runs only when the build step above produced a loader; a
                // RemoteException from the load itself is logged and otherwise ignored.
                nativeAdLoader.b.X0(hj2.a(nativeAdLoader.a_4, advancingRequest));
            }
        } catch (RemoteException ex) {
            e.m.b.c.c.a.g3("Failed to load ad.", ex);
        }

        // All five buttons report back to this activity's onClick, which tells them apart by view
        // id.
        startButton = findViewById(R.id.start2);
        startButton.setOnClickListener(this);

        rateButton = findViewById(R.id.rate2);
        rateButton.setOnClickListener(this);

        moreButton = findViewById(R.id.more);
        moreButton.setOnClickListener(this);

        privacyButton = findViewById(R.id.pri);
        privacyButton.setOnClickListener(this);

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(this);

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false.
     * isConnectedOrConnecting is also true while a link is still coming up, so true does not
     * guarantee that traffic will go through yet.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onClick(View v) {

        Intent intent;
        // The ids are checked in a chain, and each branch sets up its own intent. A click from a
        // view with none of these ids does nothing.
        if (v.getId() == R.id.start2) {


            // A new launcher is created for each start click and is not kept, unlike MainActivity,
            // which holds one in a field.
            InterstitialAdLauncher adHelper = new InterstitialAdLauncher();
            adHelper.launchAndFinish(MainActivity2.this, Home_Activity.class, new InterstitialAdLauncher.AdFlowCallback() {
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


        } else if (v.getId() == R.id.rate2) {
            // The store page opens only when a network is present. With no network the user sees a
            // short toast and nothing is launched.
            if (isNetworkAvailable()) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.soundapp"));
                startActivity(intent);
            } else {
                Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();

            }
        } else if (v.getId() == R.id.more) {

            if (isNetworkAvailable()) {

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
            } else {
                Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.pri) {
            // The privacy button has the same network gate, so WebActivity is never started while
            // offline.
            if (isNetworkAvailable()) {
                intent = new Intent(getApplicationContext(), WebActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/*");

            // The text joins the app_name string with a store address ending in this app's package
            // name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Created By :" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            // The launcher icon is decoded and written into the shared image store on every share
            // click, and the string returned is used as the stream URI.
            String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher), null, null);
            // insertImage returns null when the image could not be stored
            if (imagePath != null) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
            }
            // With a null title the system chooser shows its default heading. It always opens,
            // even if only the text extra is attached.
            intent = Intent.createChooser(sendIntent, null);
            startActivity(intent);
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
