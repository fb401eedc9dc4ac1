/*
 * Shows a Facebook native ad in Home_Activity's container when a network is up, and otherwise
 * hides the container. s(int) writes the activity's nativeAdLayout and nativeAd fields, and the
 * FacebookAdListener it attaches reads those same fields when the load returns: on success it
 * fills the container, and on error it hides the container and shows the banner instead. With no
 * connection, no load starts.
 */
package app.home.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.activity.Home_Activity;

import com.google.android.gms.ads.AdListener;

public class HomeNativeAdLoader extends AdListener {

    public final Home_Activity activity;

    public HomeNativeAdLoader(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void s(int i) {
        // The container is looked up again on every call, so nativeAdLayout is set even on the
        // offline path that only hides it.
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as offline, while a
        // network that is still connecting counts as connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            activity.nativeAdLayout.setVisibility(View.VISIBLE);
            // Each call destroys and replaces the activity's NativeAd, and FacebookAdListener
            // ignores load results for any instance other than the current one.
            if (activity.nativeAd != null) activity.nativeAd.destroy();
            // The placement id comes from the fb_app_Native string resource, so changing it needs
            // no code change.
            activity.nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_app_Native));
            activity.nativeAd.loadAd(activity.nativeAd.buildLoadAdConfig()
                    .withAdListener(new FacebookAdListener(activity))
                    .build());
        } else {
            activity.nativeAdLayout.setVisibility(View.GONE);
        }
    }
}
