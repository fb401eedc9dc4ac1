/*
 * Rebuilds the fragment's shared message list each time the inbox query's data changes. Each child
 * is mapped to an InboxItem and keeps its key as timestamp. The list is then reversed to put the
 * newest first, the no-data layout is toggled, and the adapter is notified.
 */
package app.inbox;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.zaltavex.tokindia.R;

import e.m.d.q.b_2$a$a;

import java.util.Collections;

public class InboxLoader implements ValueEventListener {

    public final InboxFragment fragment;

    public InboxLoader(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }

    @Override
    public void onDataChange(DataSnapshot messageSnapshot) {
        // The list is cleared because every snapshot carries the full result, not just the
        // changes.
        this.fragment.messages.clear();
        e.m.d.q.b_2$a children = (e.m.d.q.b_2$a) messageSnapshot.getChildren();
        b_2$a$a it = new b_2$a$a(children);
        while (it.hasNext()) {
            DataSnapshot value = it.next();
            // Children arrive in query order, ascending by date.
            InboxItem item = CustomClassMapper.convertToCustomClass(value.getValue(), InboxItem.class);
            item.timestamp = value.getKey();
            this.fragment.messages.add(item);
        }
        this.fragment.progressBar.setVisibility(View.GONE);
        // With no messages it shows the no-data layout (0 = VISIBLE) and notifies, so rows shown
        // before go, then returns before reversing.
        if (this.fragment.messages.isEmpty()) {
            this.fragment.rootView.findViewById(R.id.no_data_layout).setVisibility(View.VISIBLE);
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        this.fragment.rootView.findViewById(R.id.no_data_layout).setVisibility(View.GONE);
        // This reverses the ascending date order into newest-first for display.
        Collections.reverse(this.fragment.messages);
        this.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
