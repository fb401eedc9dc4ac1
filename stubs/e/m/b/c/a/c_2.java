// Stand-in for AdMob's AdListener (obfuscated name): every callback is empty.
package e.m.b.c.a;

public abstract class c_2 {
    /** onAdClosed */
    public void q() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void s(int errorCode) {
    }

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

    public void y() {
    }
}
