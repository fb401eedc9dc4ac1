// Stand-in for Google Play services' Scope.
package com.google.android.gms.common.api;

public class Scope {
    public final String uri;

    /**
     * Null or empty uris are accepted here, whereas Play services throws for an empty scope uri.
     */
    public Scope(String uri) {
        this.uri = uri;
    }
}
