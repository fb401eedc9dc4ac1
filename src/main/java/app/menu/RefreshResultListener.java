/*
 * Bridges a ProfileListener result to ProfileFragment.onRefreshResult; the Bundle is never read,
 * so any call, even with null, just forwards.
 */
package app.menu;

import android.os.Bundle;

import app.common.ProfileListener;

public class RefreshResultListener implements ProfileListener {
    public final ProfileFragment fragment;

    public RefreshResultListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    //Forwards the result to ProfileFragment
    @Override
    public void onResult(Bundle bundle) {
        fragment.onRefreshResult();
    }
}
