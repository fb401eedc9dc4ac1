/*
 * Home screen with two image buttons: one makes sure an app folder named Glob.app_name exists on
 * external storage and opens Videolist, the other opens MyAlbumActivity and finishes this screen.
 * It also shows ads from the Appnext SDK: a native ad drawn into the views found by setViews, a
 * banner, and an interstitial. The interstitial is requested again on every resume and shown right
 * after either navigation. onCreate must call setContentView before bind and setViews, and
 * Appnext.init before any ad object is built.
 */
package com.zaltavex.tokindia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;

import java.io.File;
import java.util.ArrayList;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener  {
   public ImageView funnyvideo;
    public ImageView myalbum;

    private NativeAd nativeAd;
    private NativeAdView nativeAdView;
    private MediaView mediaView;

    private ProgressBar progressBar;
    private TextView textView;
    private ImageView imageView;
    private BannerView bannerView1;


    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdClosed onAdClosed;
    private OnAdClicked onAdClicked;

    private ArrayList<View> viewArrayList;
    private Button button;
    private TextView rating;
    private TextView description;

    private String placementIDInter = "YOUR_APPNEXT_PLACEMENT_ID";
    private Interstitial interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);
        Window w = getWindow();
        // Full screen hides the status bar for this window.
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bind();

        // The SDK is initialised before the interstitial, native and banner ads below are created.
        Appnext.init(this);
        // setViews must run before the native ad can load, since the listener writes into the
        // views it finds.
        setViews();
        interstitial = new Interstitial(this, placementIDInter);
        interstitial.setOnAdClickedCallback(onAdClicked);
        interstitial.setOnAdClosedCallback(onAdClosed);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdLoaded);
        nativeAd = new NativeAd(Main2Activity.this,"YOUR_APPNEXT_PLACEMENT_ID");
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setPrivacyPolicyPosition(2);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);
                progressBar.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                ad.registerClickableViews(viewArrayList);
                ad.setNativeAdView(nativeAdView);
            }
            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }
            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                Toast.makeText(getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });
        NativeAdRequest nativeAdRequest = new NativeAdRequest();
        // Requests a native ad of any creative type, caching only static assets, with short,
        // low-quality video.
        nativeAd.loadAd(nativeAdRequest.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

        bannerView1 = (BannerView) findViewById(R.id.banner3);
        bannerView1.setVisibility(View.INVISIBLE);
        bannerView1.loadAd(new BannerAdRequest());
        bannerView1.setVisibility(View.VISIBLE);
        // A banner load error is reported only as a toast.
        bannerView1.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                Toast.makeText(getApplicationContext(), "No ads", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bind() {
        funnyvideo = (ImageView) findViewById(R.id.funnyvideo);
        funnyvideo.setOnClickListener(this);
        myalbum = (ImageView) findViewById(R.id.myalbum);
        myalbum.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.funnyvideo:
                // The folder under the external storage root is created with its parents if it
                // does not exist yet, before Videolist opens.
                File file = new File(Environment.getExternalStorageDirectory(), Glob.app_name);
                if (!file.exists()) {
                    file.mkdirs();
                }
                funnyvideocall();
                break;
            case R.id.myalbum:

                myalbumcall();
                break;

        }

    }

    /**
     * Opens the album and finishes this activity, which is why MyAlbumActivity starts a new
     * Main2Activity when the user goes back.
     */
    private void myalbumcall() {
        Intent in = new Intent(getApplicationContext(), MyAlbumActivity.class);
        startActivity(in);
        interstitial.showAd();
        finish();
    }

    /**
     * Unlike myalbumcall, this keeps the home screen on the back stack, so going back from
     * Videolist returns here.
     */
    private void funnyvideocall() {
        Intent i = new Intent(getApplicationContext(), Videolist.class);
        startActivity(i);
        interstitial.showAd();
    }

    @Override
    public void onBackPressed() {
        finish();

        super.onBackPressed();

    }
    @Override
    protected void onResume() {
        // A new interstitial is requested each time the screen comes to the front, so the one
        // shown by the navigation helpers is reloaded after each return.
        interstitial.loadAd();
        super.onResume();
    }
    /**
     * Finds the native ad views and builds the list the ad makes clickable, which holds the
     * install button and the media view.
     */
    private void setViews() {
        nativeAdView = (NativeAdView) findViewById(R.id.na_view);
        imageView = (ImageView) findViewById(R.id.na_icon);
        textView = (TextView) findViewById(R.id.na_title);
        mediaView = (MediaView) findViewById(R.id.na_media);
        progressBar = (ProgressBar) findViewById(R.id.progressBarssssssssss);
        button = (Button) findViewById(R.id.install);
        rating = (TextView) findViewById(R.id.rating);
        description = (TextView) findViewById(R.id.description);
        viewArrayList = new ArrayList<>();
        viewArrayList.add(button);
        viewArrayList.add(mediaView);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The native ad is destroyed together with the activity.
        nativeAd.destroy();
    }
}
