/*
 * Removes one ImageView from its RelativeLayout as soon as the animation it listens to finishes,
 * so an animated overlay leaves the layout once it has played. The start and repeat callbacks do
 * nothing.
 */
package app.watchvideo;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

public class RemoveViewOnAnimationEnd implements Animation.AnimationListener {
    public final RelativeLayout container;
    public final ImageView view;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once per animation run; removing a view that is no longer a child of the container
        // leaves the layout unchanged.
        container.removeView(this.view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public RemoveViewOnAnimationEnd(WatchVideos_F fragment, RelativeLayout container, ImageView view) {
        this.container = container;
        this.view = view;
    }
}
