// Stand-in for the Iterator of Firebase's DataSnapshot.getChildren() (obfuscated name).
package e.m.d.q;

import java.util.Iterator;

public class b_2$a$a implements Iterator<b_2> {
    public final Iterator<b_2> children;

    public b_2$a$a(b_2$a iterable) {
        children = iterable.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public b_2 next() {
        return children.next();
    }
}
