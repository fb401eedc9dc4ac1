/*
 * Reuses MainMenuActivity's menu setup with its own layout, then builds a native ad request for
 * the unit id in R.string.Ad_mob_native_advance and starts it. This activity is registered as the
 * listener for unified native ads. The ad it receives is kept in adLoader, its video controller
 * reports to NativeAdCallback, and a() is called on it when the activity is destroyed. A
 * RemoteException while building or starting the request is logged, and the screen still shows
 * without an ad.
 */
package com.zaltavex.tokindia.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;

import app.home.ads.HomeNativeAdLoader;
import app.home.ads.NativeAdCallback;

import e.m.b.c.g.a.aj2;
import e.m.b.c.g.a.ck2;
import e.m.b.c.g.a.hj2;
import e.m.b.c.g.a.km2;
import e.m.b.c.g.a.l5;
import e.m.b.c.g.a.lm2;
import e.m.b.c.g.a.qk2;
import e.m.b.c.g.a.ua;
import e.m.b.c.g.a.zj2;

/**
 * The app's home: the main menu with a native ad above it. As in MainActivity2, an AdMob native ad
 * is asked for first; when none comes HomeNativeAdLoader asks Facebook's, then the AdMob banner.
 */
public class Home_Activity extends MainMenuActivity implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public LinearLayout adContainer;
    public UnifiedNativeAd adLoader;

    @Override
    public int layout() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the ad code, so the menu fragment is committed even when the ad request
        // fails.
        super.onCreate(savedInstanceState);
        String adId = getResources().getString(R.string.Ad_mob_native_advance);
        qk2 builder = (qk2) new zj2(ck2.j.b, this, adId, new ua()).b(this, false);
        try {
            builder.S4(new l5(this));
            builder.y0(new aj2(new HomeNativeAdLoader(this)));
            AdLoader nativeAdLoader = new AdLoader(this, builder.b4());
            nativeAdLoader.b.X0(hj2.a(nativeAdLoader.a_4, new lm2(new km2())));
        } catch (RemoteException ex) {
            e.m.b.c.c.a.g3("Failed to load ad.", ex);
        }
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Despite its name, the field holds the loaded ad itself.
        adLoader = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new NativeAdCallback(this));
    }

    @Override
    public void onDestroy() {
        // Null when no ad has loaded.
        if (adLoader != null) {
            adLoader.a();
        }
        super.onDestroy();
    }
}
