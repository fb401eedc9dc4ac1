// Stand-in for the Facebook SDK's Validate (obfuscated name).
package com.facebook.internal;

public class b0 {
    /** sdkInitialized: the stand-in needs no set-up. */
    public static void e() {
    }

    public static void c(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
