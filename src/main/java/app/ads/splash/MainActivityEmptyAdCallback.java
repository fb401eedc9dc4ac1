package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.MainActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Implements VideoLifecycleCallbacks with an empty a(), so that event has no effect.
 */
public class MainActivityEmptyAdCallback extends VideoController.VideoLifecycleCallbacks {

    public MainActivityEmptyAdCallback(MainActivity mainActivity) {
    }

    @Override
    public void a() {

    }

}
