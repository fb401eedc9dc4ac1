/*
 * A ProfileListener that ignores every result; the fragment passed to its constructor is not kept.
 */
package app.following;

import android.os.Bundle;

import app.common.ProfileListener;

public class NoOpBundleCallback implements ProfileListener {

    public NoOpBundleCallback(FollowListFragment fragment) {
    }

    @Override
    public void onResult(Bundle result) {
    }
}
