/*
 * Runs when the profile-save call answers: the API's first user has its username and names copied
 * into the shared preferences under u_name, f_name and l_name, and then the edit screen is closed.
 * Nothing is stored or closed when no user comes back.
 */
package app.menu;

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
        try {
            // A null user (no user in the answer) skips both the save and the close, so the edit
            // screen stays open.
            JSONObject user = ApiClient.firstUser(fragment.context, response);
            if (user != null) {
                // commit writes synchronously, so the names are stored before the back press below
                // shows the previous screen.
                Prefs.sharedPreferences.edit()
                        .putString("u_name", user.optString("username"))
                        .putString("f_name", user.optString("first_name"))
                        .putString("l_name", user.optString("last_name"))
                        .commit();
                // The back press is what leaves the edit screen; it comes only after a user was
                // found.
                fragment.getActivity().onBackPressed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
