package app.menu;

import android.os.Bundle;

import app.common.ProfileListener;

public class BackResultListener implements ProfileListener {
    public final ProfileFragment fragment;

    public BackResultListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    //Callback handed to EditProfileFragment when it is opened from the profile menu
    @Override
    public void onResult(Bundle result) {
        // The Bundle is ignored; any result from the edit screen simply calls back into this same
        // ProfileFragment.
        fragment.onEditProfileResult();
    }
}
