// Stand-in for Appnext's SDK entry point: init has nothing to set up.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
