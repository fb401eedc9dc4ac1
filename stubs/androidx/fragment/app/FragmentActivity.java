// Stand-in for AndroidX FragmentActivity: a framework Activity whose support fragment manager
// hands on to the framework's; Back pops the fragment back stack first, else finishes.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager manager;

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new FragmentManager(getFragmentManager());
        }
        return manager;
    }

    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        android.app.FragmentManager fm = getFragmentManager();
        if (!fm.isStateSaved() && fm.popBackStackImmediate()) {
            return;
        }
        finish();
    }
}
