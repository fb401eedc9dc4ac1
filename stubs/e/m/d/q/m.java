// Stand-in for Firebase Realtime Database's Query (obfuscated name): reads the in-memory tree,
// children ordered by one child's value, and keeps value listeners (told at once and on each write).
package e.m.d.q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class m {
    public static final Map<String, Object> root = new LinkedHashMap<>();
    public static final List<Object[]> listeners = new ArrayList<>();
    public final List<String> path;
    public final String orderBy;

    m(List<String> path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    public o c(o listener) {
        listeners.add(new Object[]{this, listener});
        listener.b(snapshot());
        return listener;
    }

    public void j(o listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    b_2 snapshot() {
        Object value = root;
        for (String key : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return new b_2(path.isEmpty() ? null : path.get(path.size() - 1), value, orderBy);
    }
}
