/*
 * Click listener for a row's action label. It forwards the clicked view, the position and the user
 * fixed at bind time to the adapter's ItemActionCallback. The holder argument is not stored.
 */
package app.following;

import android.view.View;

public class ItemActionListener implements View.OnClickListener {

    public final FollowingAdapter.ItemActionCallback itemActionCallback;
    public final int position;
    public final FollowUser user;

    public ItemActionListener(FollowingAdapter.FollowHolder followHolder, FollowingAdapter.ItemActionCallback itemActionCallback, int position, FollowUser user) {
        this.itemActionCallback = itemActionCallback;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View view) {

        itemActionCallback.onItemAction(view, position, user);
    }
}
