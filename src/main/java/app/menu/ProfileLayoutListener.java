/*
 * Makes the content layout taller by the header's height after both have been measured. The first
 * layout pass reads the header height and removes this listener. It then adds a one-time listener
 * on the content, which sets the content height to its own measured height plus the header's, e.g.
 * 900 + 150 = 1050.
 */
package app.menu;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class ProfileLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ProfileTabsFragment fragment;

    public ProfileLayoutListener(ProfileTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        final int height=this.fragment.headerView.getMeasuredHeight();
        this.fragment.headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.fragment.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.contentLayout.getLayoutParams();
                params.height = fragment.contentLayout.getMeasuredHeight()+height;
                fragment.contentLayout.setLayoutParams(params);
                // Removing itself after one pass keeps the height from growing again on later
                // layouts.
                fragment.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
