/*
 * Click listener for a row's card. It forwards the clicked view, the position and the user fixed
 * at bind time to the ItemActionCallback. The holder argument is not stored.
 */
package app.following;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final FollowingAdapter.ItemActionCallback itemActionCallback;
    public final int position;
    public final FollowUser user;

    public ItemClickListener(FollowingAdapter.FollowHolder followHolder, FollowingAdapter.ItemActionCallback itemActionCallback, int position, FollowUser user) {
        this.itemActionCallback = itemActionCallback;
        this.position = position;
        this.user = user;
    }


    @Override
    public void onClick(View view) {

        itemActionCallback.onItemAction(view, position, user);
    }
}
