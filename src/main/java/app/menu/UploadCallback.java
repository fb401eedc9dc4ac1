/*
 * Runs when the profile-picture upload answers: the API's first user supplies profile_pic, which
 * is stored under u_pic and loaded by Picasso into the fragment's profileImage. When the answer
 * holds no user, neither the preference nor the image changes.
 */
package app.menu;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zaltavex.tokindia.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.ResponseCallback;
import app.data.Prefs;

/**
 * Keeps the uploaded picture's URL in the preferences and shows it.
 */
public class UploadCallback implements ResponseCallback {
    public final EditProfileFragment fragment;

    public UploadCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject user = ApiClient.firstUser(fragment.context, response);
            if (user != null) {
                String picture = user.optString("profile_pic");
                // Stored first, so the preference holds the new URL even if the image load below
                // fails.
                Prefs.sharedPreferences.edit().putString("u_pic", picture).commit();
                RequestCreator imageRequest = Picasso.with(fragment.context).load(picture);
                // The placeholder shows in profileImage until the picture arrives.
                imageRequest.placeholder(R.drawable.profile_image_placeholder);
                // No Picasso callback, so nothing here learns whether the load succeeded.
                imageRequest.into(fragment.profileImage, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
