// Stand-in for Firebase Realtime Database's DataSnapshot: a key and its value, children in the
// query's order.
package com.google.firebase.database;

public class DataSnapshot {
    public final String key;
    public final Object value;
    public final String orderBy;

    public DataSnapshot(String key, Object value, String orderBy) {
        this.key = key;
        this.value = value;
        this.orderBy = orderBy;
    }

    /** getChildren (obfuscated name kept, left for the line budget) */
    public Iterable<DataSnapshot> c() {
        return new e.m.d.q.b_2$a(this);
    }

    /** getKey (obfuscated name kept, left for the line budget) */
    public String d() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
