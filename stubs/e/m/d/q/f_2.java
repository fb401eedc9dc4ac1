// Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated name): a path in the
// in-memory tree; setValue (for tests and runs) writes there and tells every value listener.
package e.m.d.q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f_2 extends m {
    f_2(List<String> path) {
        super(path, null);
    }

    public f_2 n(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new f_2(childPath);
    }

    public m h(String child) {
        return new m(path, child);
    }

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
            ((o) entry[1]).b(((m) entry[0]).snapshot());
        }
    }
}
