package app.home.ads;

import com.zaltavex.tokindia.activity.Home_Activity;

import e.m.b.c.a.r;

/**
 * Holds no state: the activity argument is ignored and a() does nothing.
 */
public class NativeAdCallback extends r.a {


    public NativeAdCallback(Home_Activity activity) {
    }


    @Override
    public void a() {
    }
}
