package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.MainActivity2;

import e.m.b.c.a.r;

/**
 * Implements r.a with an empty a(), so that event has no effect.
 */
public class MainActivity2EmptyAdCallback extends r.a {

    public MainActivity2EmptyAdCallback(MainActivity2 mainActivity2) {
    }

    @Override
    public void a() {

    }

}
