// Stand-in for the Facebook SDK's AccessToken: there is never a current token.
package com.facebook;

public class AccessToken {
    public static boolean isCurrentAccessTokenActive() {
        return false;
    }
}
