// Stand-in for AdMob's AdLoader builder and loader (obfuscated name): a load delivers no ad (the
// AdListener gets onAdFailedToLoad, no fill) unless AdLoader.fill is set; then the
// loaded-listener gets a placeholder ad.
package e.m.b.c.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class zj2 implements qk2 {
    private l5 loadedListener;
    private aj2 adListener;

    /**
     * Ignores the client, context, ad unit id and adapter creator, so every ad unit id behaves the
     * same, where the real loader requests ads for the given unit.
     */
    public zj2(uj2 client, Context context, String adUnitId, ua adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return this;
    }

    public void S4(l5 listener) {
        loadedListener = listener;
    }

    public void o3(t2 options) {
    }

    public void y0(aj2 listener) {
        adListener = listener;
    }

    public zj2 b4() {
        return this;
    }

    /** loadAd(request) */
    public void X0(lm2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (AdLoader.fill && loadedListener != null) {
                    loadedListener.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                } else if (adListener != null) {
                    adListener.a.s(3);
                }
            }
        });
    }
}
