// Stand-in for AndroidVideoCache's StorageUtils (obfuscated name): its logger.
package e.g.a;

import android.util.Log;

import k.b.b_2;

public class q {
    public static final b_2 a = new b_2() {
        public void e(String message) {
            Log.e("StorageUtils", message);
        }
    };
}
