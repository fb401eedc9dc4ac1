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

    public Iterable<DataSnapshot> getChildren() {
        return new e.m.d.q.b_2$a(this);
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the stored object itself, where the real getValue converts numbers to Long or
     * Double.
     */
    public Object getValue() {
        return value;
    }
}
