// Stand-in for the relocated Preconditions helper (Fresco's com.facebook.common.internal).
package com.facebook.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
