package app.menu;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.ResponseCallback;
import app.data.Prefs;

/**
 * Keeps the saved names in the preferences and closes the edit screen.
 */
public class SaveCallback implements ResponseCallback {
    public final EditProfileFragment fragment;

    public SaveCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        ApiClient.hideProgress();
        try {
            JSONObject answer = new JSONObject(response);
            if (answer.optString("code").equals("200")) {
                JSONObject user = answer.getJSONArray("msg").getJSONObject(0);
                Prefs.sharedPreferences.edit()
                        .putString("u_name", user.optString("username"))
                        .putString("f_name", user.optString("first_name"))
                        .putString("l_name", user.optString("last_name"))
                        .commit();
                fragment.p().onBackPressed();
            } else {
                Toast.makeText(fragment.context, answer.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
