// Stand-in for the Facebook SDK's Validate.
package com.facebook.internal;

/**
 * sdkInitialized never throws here, unlike the SDK, which throws when it has not been initialized.
 */
public class Validate {
    /** The stand-in needs no set-up. */
    public static void sdkInitialized() {
    }

    public static void notNull(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
