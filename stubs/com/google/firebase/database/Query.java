// Stand-in for Firebase Realtime Database's Query: reads the in-memory tree,
// children ordered by one child's value, and keeps value listeners (told at once and on each write).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public static final Map<String, Object> root = new LinkedHashMap<>();
    public static final List<Object[]> listeners = new ArrayList<>();
    public final List<String> path;
    public final String orderBy;

    Query(List<String> path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    public Query orderByChild(String child) {
        return new Query(path, child);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(new Object[]{this, listener});
        // Calls the listener at once, before returning, where the real Query delivers the first
        // snapshot later, on the main thread.
        listener.onDataChange(snapshot());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    DataSnapshot snapshot() {
        Object value = root;
        for (String key : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value, orderBy);
    }
}
