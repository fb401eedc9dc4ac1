// Stand-in for AndroidX FragmentActivity: a framework Activity whose support fragment manager
// hands on to the framework's; Back pops the fragment back stack first, else finishes.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private FragmentManager manager;

    /** Runs the default Back (what super.onBackPressed() does). */
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            android.app.FragmentManager fm = getFragmentManager();
            if (!fm.isStateSaved() && fm.popBackStackImmediate()) {
                return;
            }
            finish();
        }
    });

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new FragmentManager(getFragmentManager());
        }
        return manager;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }
}
