package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.exit_activity;

import e.m.b.c.a.r;

// Ad callback for the exit screen that takes no action
public class ExitAdCallback extends r.a{

    public ExitAdCallback(exit_activity activity) {
    }

    @Override
    public void a() {
    }

}
