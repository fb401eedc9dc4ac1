package app.inbox;

import com.zaltavex.tokindia.R;

import e.m.d.q.b_2$a$a;
import e.m.d.q.o;

import java.util.Collections;

/**
 * Rebuilds the inbox list from each snapshot delivered for the query.
 */
public class InboxLoader implements o {

    public final InboxFragment fragment;

    public InboxLoader(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }

    @Override
    public void b(e.m.d.q.b_2 messageSnapshot) {
        // The list is cleared first, so each delivery replaces the rows instead of appending to
        // them.
        this.fragment.messages.clear();
        e.m.d.q.b_2$a children = (e.m.d.q.b_2$a) messageSnapshot.c();
        b_2$a$a it = new b_2$a$a(children);
        while (it.hasNext()) {
            e.m.d.q.b_2 value = (e.m.d.q.b_2) it.next();
            InboxItem item = e.m.d.q.s.y0.o.a.b(value.a_4.e_3.getValue(), InboxItem.class);
            item.timestamp = value.d();
            this.fragment.messages.add(item);
        }
        this.fragment.progressBar.setVisibility(8);
        // With no messages it shows the no-data layout (0 = VISIBLE) and notifies, so rows shown
        // before go, then returns before reversing.
        if (this.fragment.messages.isEmpty()) {
            this.fragment.rootView.findViewById(R.id.no_data_layout).setVisibility(0);
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        this.fragment.rootView.findViewById(R.id.no_data_layout).setVisibility(8);
        // Reversed so the last child delivered comes first in the list.
        Collections.reverse(this.fragment.messages);
        this.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(e.m.d.q.c_2 error) {
    }
}
