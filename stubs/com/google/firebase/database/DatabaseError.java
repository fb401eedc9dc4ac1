// Stand-in for Firebase Realtime Database's DatabaseError: never raised here.
package com.google.firebase.database;

/**
 * Has no code, message or toException, unlike the real DatabaseError.
 */
public class DatabaseError {
}
