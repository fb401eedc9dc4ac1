/*
 * Refreshes one feed entry from a server reply. When the reply's "code" is "200", each object in
 * the "msg" array is turned into a VideoItem, with missing nested objects read as empty, and put
 * at the stored position before the adapter is notified. Any other code shows the reply's "msg" in
 * a toast, and JSON parse errors are only printed.
 */
package app.watchvideo;

import android.widget.Toast;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.common.ResponseCallback;
import app.video.action.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListCallback implements ResponseCallback {
    public final WatchVideos_F fragment;
    public final int position;

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // The code is read as a string, so both a numeric 200 and a text "200" match.
            if (jsonResponse.optString("code").equals("200")) {
                // A missing or non-array "msg" throws JSONException, which the catch below prints.
                JSONArray jsonArray = jsonResponse.getJSONArray("msg");
                // Every array entry is written to the same position, so with several entries the
                // last one is what remains.
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject videoObject = jsonArray.optJSONObject(j);
                    VideoItem videoItem = new VideoItem();

                    videoItem.fbId = videoObject.optString("fb_id");

                    // optJSONObject returns null when a key is missing, so an absent "user_info",
                    // "sound", "audio_path" or "count" object is read as an empty one.
                    JSONObject userObject = videoObject.optJSONObject("user_info") == null ? new JSONObject() : videoObject.optJSONObject("user_info");
                    videoItem.username = userObject.optString("username");
                    // Missing names fall back to the app name and "User", which the feed then
                    // shows in its "original sound - " label.
                    videoItem.firstName = userObject.optString("first_name", fragment.context.getResources().getString(R.string.app_name));
                    videoItem.lastName = userObject.optString("last_name", "User");
                    // A missing picture becomes the literal text "null", which the feed hands to
                    // Picasso as a path.
                    videoItem.profilePic = userObject.optString("profile_pic", "null");
                    videoItem.verified = userObject.optString("verified");

                    JSONObject soundObject = videoObject.optJSONObject("sound") == null ? new JSONObject() : videoObject.optJSONObject("sound");
                    videoItem.soundId = soundObject.optString("id");
                    videoItem.soundName = soundObject.optString("sound_name");
                    videoItem.soundThumb = soundObject.optString("thum");
                    JSONObject audioObject = soundObject.optJSONObject("audio_path") == null ? new JSONObject() : soundObject.optJSONObject("audio_path");
                    audioObject.optString("mp3");
                    videoItem.audioAcc = audioObject.optString("acc");

                    JSONObject countObject = videoObject.optJSONObject("count") == null ? new JSONObject() : videoObject.optJSONObject("count");
                    // Counts stay strings; an absent "count" object leaves both as empty strings.
                    videoItem.likeCount = countObject.optString("like_count");
                    videoItem.commentCount = countObject.optString("video_comment_count");

                    videoItem.id = videoObject.optString("id");
                    videoItem.liked = videoObject.optString("liked");
                    videoItem.video = videoObject.optString("video");
                    videoItem.description = videoObject.optString("description");
                    videoItem.thumb = videoObject.optString("thum");
                    videoObject.optString("created");

                    //Replacing the video at this position
                    fragment.videos.remove(position);
                    fragment.videos.add(position, videoItem);
                    fragment.videoFeed.notifyDataSetChanged();
                }
            } else {
                // Shows the server's message, or an empty toast if the reply carries none.
                Toast.makeText(fragment.context, "" + jsonResponse.optString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public VideoListCallback(WatchVideos_F fragment, int pos) {
        this.fragment = fragment;
        this.position = pos;
    }
}
