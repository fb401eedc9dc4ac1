/*
 * Holds one video as plain strings, counts included, filled by HomeFragment.parseVideo; being
 * Serializable, it can travel in an Intent or Bundle.
 */
package app.video.action;

import java.io.Serializable;

/**
 * One video of the API's lists: one field per value of its JSON (user_info, count and sound are
 * flattened).
 */
public class VideoItem implements Serializable {
    public String fbId, username, firstName, lastName, profilePic, verified;
    public String soundId, soundName, soundThumb, audioAcc;
    public String likeCount, commentCount, viewCount;
    public String id, liked, video, description, thumb, gif, created;
}
