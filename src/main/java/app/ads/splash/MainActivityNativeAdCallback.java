/*
 * When the AdMob listener method s fires, this looks up MainActivity's native ad container. If a
 * network is active or connecting, it shows the container and loads a Facebook native ad handled
 * by MainActivityNativeAdListener; otherwise it hides the container. The activity's public
 * nativeAd and nativeAdLayout fields carry the ad and the container to that listener.
 */
package app.ads.splash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Splash_exit.MainActivity;

public class MainActivityNativeAdCallback extends AdListener {
    public final MainActivity mainActivity;

    public MainActivityNativeAdCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void s(int i) {
        mainActivity.nativeAdLayout = mainActivity.findViewById(R.id.native_ad_container);
        ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so it is checked before
        // isConnectedOrConnecting.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            mainActivity.nativeAdLayout.setVisibility(View.VISIBLE);
            // Each call creates a new NativeAd and overwrites the field, which is what the
            // listener's identity check compares against.
            mainActivity.nativeAd = new NativeAd(mainActivity, mainActivity.getResources().getString(R.string.fb_app_Native));
            com.facebook.ads.NativeAdListener nativeAdListener = new MainActivityNativeAdListener(mainActivity);
            mainActivity.nativeAd.loadAd(mainActivity.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            mainActivity.nativeAdLayout.setVisibility(View.GONE);
        }
    }

}
