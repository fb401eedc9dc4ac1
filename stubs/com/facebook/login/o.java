// Stand-in for the Facebook Login SDK's LoginBehavior (obfuscated name).
package com.facebook.login;

public enum o {
    NATIVE_WITH_FALLBACK
}
