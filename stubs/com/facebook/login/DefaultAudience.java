// Stand-in for the Facebook Login SDK's DefaultAudience.
package com.facebook.login;

public enum DefaultAudience {
    /**
     * Only FRIENDS is defined here; the SDK enum also has NONE, ONLY_ME and EVERYONE.
     */
    FRIENDS
}
