package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.MainActivity;

import e.m.b.c.a.r;

/**
 * Implements r.a with an empty a(), so that event has no effect.
 */
public class MainActivityEmptyAdCallback extends r.a {

    public MainActivityEmptyAdCallback(MainActivity mainActivity) {
    }

    @Override
    public void a() {

    }

}
