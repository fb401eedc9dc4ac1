// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the
// in-memory tree; setValue (for tests and runs) writes there and tells every value listener.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null);
    }

    public DatabaseReference child(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new DatabaseReference(childPath);
    }

    /**
     * Writes at once and calls every listener, even ones on unrelated paths, where the real
     * setValue returns a Task and fires only the affected listeners.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        if (path.isEmpty()) {
            root.clear();
        } else if (value == null) {
            node.remove(path.get(path.size() - 1));
        } else {
            node.put(path.get(path.size() - 1), value);
        }
        for (Object[] entry : new ArrayList<>(listeners)) {
            ((ValueEventListener) entry[1]).onDataChange(((Query) entry[0]).snapshot());
        }
    }
}
