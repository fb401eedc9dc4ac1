/*
 * Fills the edit-profile form from a get_user_data answer. ApiClient.firstUser hides the loader
 * and returns the first user, or shows the server's msg and returns null, in which case nothing is
 * filled. Text fields take the user's strings, gender selects a radio button, and a non-empty
 * picture URL is loaded with Picasso.
 */
package app.menu;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zaltavex.tokindia.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.ResponseCallback;

/**
 * Fills the edit-profile fields with the user's data from get_user_data.
 */
public class ProfileCallback implements ResponseCallback {
    public final EditProfileFragment fragment;

    public ProfileCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A reply that is not JSON throws here and is caught below, leaving the form
            // unchanged.
            JSONObject user = ApiClient.firstUser(fragment.context, response);
            if (user == null) return;
            fragment.usernameEdit.setText(user.optString("username"));
            fragment.firstNameEdit.setText(user.optString("first_name"));
            fragment.lastNameEdit.setText(user.optString("last_name"));
            fragment.bioEdit.setText(user.optString("bio"));
            // Case is ignored, so "male" and "MALE" both match; any other value leaves both
            // buttons as they were.
            if (user.optString("gender").equalsIgnoreCase("Male")) {
                fragment.maleButton.setChecked(true);
            } else if (user.optString("gender").equalsIgnoreCase("Female")) {
                fragment.femaleButton.setChecked(true);
            }
            String picture = user.optString("profile_pic");
            // An empty URL is skipped, so the image view keeps what it already shows.
            if (!picture.equals("")) {
                RequestCreator imageRequest = Picasso.with(fragment.context).load(picture);
                imageRequest.placeholder(R.drawable.profile_image_placeholder);
                imageRequest.into(fragment.profileImage, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
