// Stand-in for the Iterable of Firebase's DataSnapshot.getChildren() (an anonymous class, no
// public name): the children sorted by the ordering child's value (missing first, numbers as
// numbers), then by key.
package e.m.d.q;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class b_2$a implements Iterable<DataSnapshot> {
    public final List<DataSnapshot> children = new ArrayList<>();

    public b_2$a(DataSnapshot parent) {
        Object value = parent.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue(), null));
            }
        }
        children.sort(Comparator.comparing((DataSnapshot child) -> orderValue(child, parent.orderBy), b_2$a::compareValues)
                .thenComparing(DataSnapshot::getKey));
    }

    static Object orderValue(DataSnapshot child, String orderBy) {
        Object value = child.getValue();
        return orderBy != null && value instanceof Map ? ((Map<?, ?>) value).get(orderBy) : null;
    }

    static int compareValues(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        // When the types differ, the values are compared as text, so a number may sort after a
        // string, where Firebase puts booleans and then numbers before all strings.
        return x.toString().compareTo(y.toString());
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return new b_2$a$a(this);
    }
}
