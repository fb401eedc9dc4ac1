// Stand-in for AndroidX FragmentActivity (R8 name): C() = getSupportFragmentManager().
package c.m.a;

import androidx.fragment.app.FragmentActivity;

public class e_2 extends FragmentActivity {
    public j_2 C() {
        return (j_2) getSupportFragmentManager();
    }
}
