// Stand-in for the Iterator of Firebase's DataSnapshot.getChildren() (an anonymous class, no
// public name).
package e.m.d.q;

import com.google.firebase.database.DataSnapshot;

import java.util.Iterator;

public class b_2$a$a implements Iterator<DataSnapshot> {
    public final Iterator<DataSnapshot> children;

    public b_2$a$a(b_2$a iterable) {
        children = iterable.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public DataSnapshot next() {
        return children.next();
    }
}
