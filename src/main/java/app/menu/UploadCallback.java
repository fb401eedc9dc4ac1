package app.menu;

import android.widget.Toast;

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
        ApiClient.hideProgress();
        try {
            JSONObject answer = new JSONObject(response);
            if (answer.optString("code").equals("200")) {
                String picture = answer.getJSONArray("msg").getJSONObject(0).optString("profile_pic");
                Prefs.sharedPreferences.edit().putString("u_pic", picture).commit();
                e.r.b.x imageRequest = e.r.b.t.f(fragment.context).d(picture);
                imageRequest.d(R.drawable.profile_image_placeholder);
                imageRequest.c(fragment.profileImage, null);
            } else {
                Toast.makeText(fragment.context, answer.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
