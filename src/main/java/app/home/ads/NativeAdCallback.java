/*
 * Extends VideoController.VideoLifecycleCallbacks, ignoring the activity it is given and
 * overriding a() with an empty body.
 */
package app.home.ads;

import com.zaltavex.tokindia.activity.Home_Activity;

import com.google.android.gms.ads.VideoController;

public class NativeAdCallback extends VideoController.VideoLifecycleCallbacks {


    public NativeAdCallback(Home_Activity activity) {
    }


    @Override
    public void a() {
    }
}
