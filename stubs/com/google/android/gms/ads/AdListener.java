// Stand-in for AdMob's AdListener: every callback is empty. The callbacks keep their obfuscated
// names (the names the app uses).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** onAdClosed */
    public void q() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void s(int errorCode) {
    }

    /** onAdLeftApplication */
    public void w() {
    }

    /** onAdOpened */
    public void E() {
    }

    /** onAdLoaded */
    public void B() {
    }

    /** onAdClicked */
    public void j() {
    }

    /** onAdImpression */
    public void y() {
    }
}
