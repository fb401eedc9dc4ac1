// Stand-in for FirebaseApp: initializeApp keeps nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    /**
     * Returns a new instance on every call and reads no options, where the real initializeApp sets
     * up the one default app.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
