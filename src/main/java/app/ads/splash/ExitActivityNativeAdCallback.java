/*
 * When the AdMob listener method s fires, this looks up the exit activity's native ad container.
 * If a network is active, it shows the container and loads a Facebook native ad whose events go to
 * ExitNativeAdListener; with no network it hides the container. The ad and the container live in
 * public fields of the activity, which that listener also uses.
 */
package app.ads.splash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Splash_exit.exit_activity;

public class ExitActivityNativeAdCallback extends AdListener {
    public final exit_activity exitActivity;
    public ExitActivityNativeAdCallback(exit_activity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void s(int i) {
        exitActivity.nativeAdLayout = exitActivity.findViewById(R.id.native_ad_container);
        ConnectivityManager connectivityManager = (ConnectivityManager) exitActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so null counts as offline; a
        // network that is still connecting counts as online.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            exitActivity.nativeAdLayout.setVisibility(View.VISIBLE);
            exitActivity.nativeAd = new NativeAd(exitActivity, exitActivity.getResources().getString(R.string.fb_app_Native));
            NativeAdListener nativeAdListener = new ExitNativeAdListener(exitActivity);
            exitActivity.nativeAd.loadAd(exitActivity.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            exitActivity.nativeAdLayout.setVisibility(View.GONE);
        }
    }

}
