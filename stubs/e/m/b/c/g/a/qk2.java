// Stand-in for AdMob's AdLoader builder interface (obfuscated name).
package e.m.b.c.g.a;

import android.os.RemoteException;

public interface qk2 {
    /** forUnifiedNativeAd */
    void S4(l5 listener) throws RemoteException;

    /** withNativeAdOptions */
    void o3(t2 options) throws RemoteException;

    /** withAdListener */
    void y0(aj2 listener) throws RemoteException;

    /** build */
    zj2 b4() throws RemoteException;
}
