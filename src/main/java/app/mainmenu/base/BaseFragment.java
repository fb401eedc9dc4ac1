/*
 * Subclasses that override onBackPressed and return true take the Back press themselves.
 */
package app.mainmenu.base;

import androidx.fragment.app.Fragment;

/** The app's fragments: they leave Back to the activity unless they override onBackPressed. */
public class BaseFragment extends Fragment implements BackPressFragment {
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
