/*
 * Parses the tagged-videos reply and refills the fragment's shared videos list. The progress bar
 * is hidden first and the list is cleared before parsing. With code "200", each element of the msg
 * array becomes a VideoItem, and the adapter is notified once after the loop. Fields are read with
 * optString, so an absent key gives an empty string. Any other code shows msg as a toast.
 */
package app.tagged.videos;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.video.action.VideoItem;
import app.common.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedVideosResponseHandler implements ResponseCallback {
    public final TaggedVideosFragment fragment;

    public TaggedVideosResponseHandler(TaggedVideosFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResponse(String response) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.videos.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString turns a numeric 200 into "200" as well. A missing code gives "" and takes
            // the else branch.
            if (jsonObject.optString("code").equals("200")) {
                // getJSONArray throws when msg is absent or is not an array, which jumps to the
                // catch with the list already cleared.
                JSONArray videosArray = jsonObject.getJSONArray("msg");
                for (int i = 0; i < videosArray.length(); i++) {
                    // optJSONObject gives null for an absent user_info, count or sound object, which
                    // is read as an empty one.
                    JSONObject videoObject = videosArray.optJSONObject(i);
                    JSONObject userObject = videoObject.optJSONObject("user_info") == null ? new JSONObject() : videoObject.optJSONObject("user_info");
                    VideoItem videoItem = new VideoItem();
                    videoItem.fbId = videoObject.optString("fb_id");
                    Log.d("resp", videoItem.fbId);
                    videoItem.firstName = userObject.optString("first_name");
                    videoItem.lastName = userObject.optString("last_name");
                    videoItem.profilePic = userObject.optString("profile_pic");
                    videoItem.verified = userObject.optString("verified");
                    JSONObject countObject = videoObject.optJSONObject("count") == null ? new JSONObject() : videoObject.optJSONObject("count");
                    // Counts stay as strings here; the adapter formats the view count for display.
                    videoItem.likeCount = countObject.optString("like_count");
                    videoItem.commentCount = countObject.optString("video_comment_count");
                    videoItem.viewCount = countObject.optString("view");
                    JSONObject soundObject = videoObject.optJSONObject("sound") == null ? new JSONObject() : videoObject.optJSONObject("sound");
                    videoItem.soundId = soundObject.optString("id");
                    videoItem.soundName = soundObject.optString("sound_name");
                    videoItem.soundThumb = soundObject.optString("thum");
                    videoItem.id = videoObject.optString("id");
                    videoItem.liked = videoObject.optString("liked");
                    videoItem.gif = videoObject.optString("gif");
                    videoItem.video = videoObject.optString("video");
                    videoItem.thumb = videoObject.optString("thum");
                    videoObject.optString("created");
                    videoItem.description = videoObject.optString("description");
                    fragment.videos.add(videoItem);
                }
                // One notify after the loop redraws the whole grid from the rebuilt list.
                fragment.adapter.notifyDataSetChanged();
                fragment.progressBar.setVisibility(View.GONE);
            } else {
                fragment.progressBar.setVisibility(View.GONE);
                // On a non-200 code, msg is read as text rather than as the video array.
                Toast.makeText(fragment.context, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            fragment.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
