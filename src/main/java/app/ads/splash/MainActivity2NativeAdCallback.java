/*
 * When s fires, this shows MainActivity2's native ad container and loads a Facebook native ad
 * handled by MainActivity2NativeAdListener if isNetworkAvailable reports a network; otherwise it
 * hides the container. The container and the ad are stored in public fields of the activity, where
 * the listener reads them.
 */
package app.ads.splash;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Splash_exit.MainActivity2;

public class MainActivity2NativeAdCallback extends AdListener {
    public final MainActivity2 mainActivity2;

    public MainActivity2NativeAdCallback(MainActivity2 mainActivity2) {
        this.mainActivity2 = mainActivity2;
    }

    @Override
    public void s(int i) {
        mainActivity2.nativeAdLayout = mainActivity2.findViewById(R.id.native_ad_container);
        if (mainActivity2.isNetworkAvailable()) {
            mainActivity2.nativeAdLayout.setVisibility(View.VISIBLE);
            // A new NativeAd replaces any earlier one in the field, so the listener ignores loads
            // of the older ad.
            mainActivity2.nativeAd = new NativeAd(mainActivity2, mainActivity2.getResources().getString(R.string.fb_app_Native));
            com.facebook.ads.NativeAdListener nativeAdListener = new MainActivity2NativeAdListener(mainActivity2);
            mainActivity2.nativeAd.loadAd(mainActivity2.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            mainActivity2.nativeAdLayout.setVisibility(View.GONE);
        }
    }


}
