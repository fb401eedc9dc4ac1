// Stand-in for AndroidX FragmentActivity: a framework Activity whose support fragment manager
// hands on to the framework's; Back pops the fragment back stack first, else finishes.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private c.m.a.k_2 manager;

    /** Runs the default Back (what super.onBackPressed() does). */
    public final OnBackPressedDispatcher i = new OnBackPressedDispatcher(new Runnable() {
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

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new c.m.a.k_2(getFragmentManager());
        }
        return manager;
    }

    @Override
    public void onBackPressed() {
        i.a();
    }
}
