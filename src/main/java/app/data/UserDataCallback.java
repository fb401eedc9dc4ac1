/*
 * Passes each get_user_data answer straight on to a ProfileCallback, which fills the edit-profile
 * fields.
 */
package app.data;

import app.common.ResponseCallback;
import app.menu.ProfileCallback;

/**
 * Hands the get_user_data answer to the edit-profile screen's ProfileCallback.
 */
public class UserDataCallback implements ResponseCallback {
    public final ProfileCallback profileCallback;

    public UserDataCallback(ProfileCallback profileCallback) {
        this.profileCallback = profileCallback;
    }

    @Override
    public void onResponse(String response) {
        // Nothing is parsed or changed here; the answer arrives unchanged, on the thread callApi
        // uses (the main thread).
        profileCallback.onResponse(response);
    }
}
