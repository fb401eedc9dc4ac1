// Stand-in for Firebase Realtime Database's DataSnapshot (obfuscated name): a key and its value
// (a_4.e_3.getValue()), children in the query's order.
package e.m.d.q;

public class b_2 {
    public final String key;
    public final Indexed a_4;
    public final String orderBy;

    public b_2(String key, Object value, String orderBy) {
        this.key = key;
        this.a_4 = new Indexed(value);
        this.orderBy = orderBy;
    }

    public b_2$a c() {
        return new b_2$a(this);
    }

    public String d() {
        return key;
    }

    public static class Indexed {
        public final Node e_3;

        Indexed(Object value) {
            e_3 = new Node(value);
        }
    }

    public static class Node {
        public final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
