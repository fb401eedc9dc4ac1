// Stand-in for the Facebook Login SDK's LoginBehavior.
package com.facebook.login;

public enum LoginBehavior {
    /**
     * Only one value is defined here; the SDK enum has more behaviours, such as WEB_ONLY.
     */
    NATIVE_WITH_FALLBACK
}
