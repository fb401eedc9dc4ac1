// Stand-in for the Facebook SDK's CallbackManager (obfuscated name).
package e.i;

import android.content.Intent;

public interface f_2 {
    /** onActivityResult */
    boolean a(int requestCode, int resultCode, Intent data);
}
