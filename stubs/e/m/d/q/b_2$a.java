// Stand-in for the Iterable of Firebase's DataSnapshot.getChildren() (obfuscated name): the
// children sorted by the ordering child's value (missing first, numbers as numbers), then by key.
package e.m.d.q;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class b_2$a implements Iterable<b_2> {
    public final List<b_2> children = new ArrayList<>();

    public b_2$a(b_2 parent) {
        Object value = parent.a_4.e_3.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new b_2(String.valueOf(entry.getKey()), entry.getValue(), null));
            }
        }
        children.sort(Comparator.comparing((b_2 child) -> orderValue(child, parent.orderBy), b_2$a::compareValues)
                .thenComparing(b_2::d));
    }

    static Object orderValue(b_2 child, String orderBy) {
        Object value = child.a_4.e_3.getValue();
        return orderBy != null && value instanceof Map ? ((Map<?, ?>) value).get(orderBy) : null;
    }

    static int compareValues(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return x.toString().compareTo(y.toString());
    }

    @Override
    public Iterator<b_2> iterator() {
        return new b_2$a$a(this);
    }
}
