package app.ads.splash;

import com.zaltavex.tokindia.Splash_exit.exit_activity;

import com.google.android.gms.ads.VideoController;

// Ad callback for the exit screen that takes no action
public class ExitAdCallback extends VideoController.VideoLifecycleCallbacks{

    public ExitAdCallback(exit_activity activity) {
    }

    @Override
    public void a() {
    }

}
