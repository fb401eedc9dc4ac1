package app.following;

public class FollowUser {
    public String userId;
    public String firstName;
    public String lastName;
    public String profilePic;
    public String handle;
    public String followStatus;
    /**
     * Defaults to true, so rows show the action label unless this is cleared.
     */
    public boolean showFollowButton = true;
}
