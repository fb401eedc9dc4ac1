/*
 * Removes a heart image from its parent layout when its fade-out animation ends, so images from
 * repeated double taps do not pile up; the home fragment passed in is not kept.
 */
package app.video.action;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FadeOutListener implements Animation.AnimationListener{

    public final ImageView view;


    public final RelativeLayout layout;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.layout.removeView(this.view);
    }

    public FadeOutListener(HomeFragment homeFragment, RelativeLayout mainLayout, ImageView likeImage) {
        this.layout = mainLayout;
        this.view = likeImage;
    }
}
