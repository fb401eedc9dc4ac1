// Stand-in for the Facebook Login SDK's DefaultAudience (obfuscated name).
package com.facebook.login;

public enum c_2 {
    FRIENDS
}
