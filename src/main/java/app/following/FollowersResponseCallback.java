/*
 * Parses a followers answer and appends one FollowUser per entry to the fragment's list, then
 * refreshes the adapter. The progress bar is hidden and the no-data view updated whatever the
 * answer was, so the loading state always ends.
 */
package app.following;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ResponseCallback;

/**
 * Fills the list with the users of a get_followers answer; "No data" shows when there are none.
 */
public class FollowersResponseCallback implements ResponseCallback {
    public final FollowListFragment fragment;

    public FollowersResponseCallback(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            // Any answer other than "200", including ApiClient's synthetic "201", leaves the list
            // as it was.
            if (answer.optString("code").equals("200")) {
                JSONArray users = answer.getJSONArray("msg");
                for (int i = 0; i < users.length(); i++) {
                    JSONObject json = users.getJSONObject(i);
                    FollowUser user = new FollowUser();
                    user.userId = json.optString("fb_id");
                    user.firstName = json.optString("first_name");
                    user.lastName = json.optString("last_name");
                    user.profilePic = json.optString("profile_pic");
                    user.handle = json.optString("username");
                    user.followStatus = json.optString("follow");
                    // Appends without clearing, so users already in the list stay in front of the
                    // new ones.
                    fragment.users.add(user);
                }
                fragment.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after success, an error code or a parse failure alike, so the spinner never stays
        // up.
        fragment.progressBar.setVisibility(View.GONE);
        // The no-data view shows only when the list ended up empty.
        fragment.noDataLayout.setVisibility(fragment.users.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
