/*
 * Adds nothing to FollowersResponseCallback; the followings answer is parsed with the same fields.
 */
package app.following;

/**
 * Fills the list with the users of a get_followings answer, which has the followers' shape.
 */
public class FollowingsResponseCallback extends FollowersResponseCallback {

    public FollowingsResponseCallback(FollowListFragment fragment) {
        super(fragment);
    }
}
