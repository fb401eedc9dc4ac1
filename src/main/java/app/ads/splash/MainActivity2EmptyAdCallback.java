package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.MainActivity2;

import com.google.android.gms.ads.VideoController;

/**
 * Implements VideoLifecycleCallbacks with an empty a(), so that event has no effect.
 */
public class MainActivity2EmptyAdCallback extends VideoController.VideoLifecycleCallbacks {

    public MainActivity2EmptyAdCallback(MainActivity2 mainActivity2) {
    }

    @Override
    public void a() {

    }

}
