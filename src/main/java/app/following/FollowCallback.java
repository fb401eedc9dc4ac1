/*
 * Handles the reply to one row's follow-status update. On success it flips the user's status, puts
 * the same object back at the captured index and redraws the list. Errors and list results are
 * ignored.
 */
package app.following;

import app.common.ApiCallback;

import java.util.ArrayList;

public class FollowCallback implements ApiCallback {
    public final FollowListFragment fragment;
    public final FollowUser user;
    public final int position;

    public FollowCallback(FollowListFragment fragment, FollowUser user, int position) {
        this.fragment = fragment;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // A value of "0" becomes "1", and any other value becomes "0", matching the status the
        // fragment sent.
        user.followStatus = user.followStatus.equals("0") ? "1" : "0";
        fragment.users.remove(position);
        fragment.users.add(position, user);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onResult(ArrayList users) {

    }
}
