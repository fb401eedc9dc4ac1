// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {
    public static final FirebaseDatabase instance = new FirebaseDatabase();

    /**
     * Works with no FirebaseApp initialized, unlike the real getInstance, which throws.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }
}
