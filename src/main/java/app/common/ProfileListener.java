/*
 * ProfileTabsFragment.onDetach calls onResult with an empty Bundle when a closing profile screen
 * reports back.
 */
package app.common;

import android.os.Bundle;

/** What a closing screen hands back to the one that opened it. */
public interface ProfileListener {
    void onResult(Bundle bundle);
}
