/*
 * Tests InboxFragment against the Firebase database, on the Inbox node for user u1. Each test
 * empties the whole database and sets u_id before open() attaches a fresh fragment to a new
 * activity. Rows written before opening are seen by the first load; rows written afterwards check
 * that the fragment's listener pushes changes into the adapter with no further calls. message()
 * builds the map of name, msg, pic and date fields that one entry holds.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zaltavex.tokindia.R;

import app.data.Prefs;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    final DatabaseReference inbox = FirebaseDatabase.getInstance().getReference().child("Inbox").child("u1");
    ActivityController<FragmentActivity> controller;
    InboxFragment fragment;

    @Before
    public void setUp() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // Prefs.sharedPreferences is reassigned first so the u_id written next lands in a
        // preferences object opened for this test's application.
        Prefs.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("pref_name", 0);
        Prefs.sharedPreferences.edit().putString("u_id", "u1").commit();
    }

    static Map<String, Object> message(String name, String msg, String date) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name);
        m.put("msg", msg);
        m.put("pic", "");
        m.put("date", date);
        return m;
    }

    void open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new InboxFragment();
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Finds a name's position in the adapter's filtered list, because the display order follows
     * the dates and not the keys, then reads a text view of the row bound at that position.
     */
    String row(String name, int id) {
        int position = 0;
        while (!fragment.adapter.filteredItems.get(position).name.equals(name)) position++;
        return ((TextView) fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMessagesNewestFirstWithTheirDates() {
        inbox.child("a").setValue(message("Ann", "hi", "01-01-2020 10:00:00"));
        inbox.child("d").setValue(message("Dan", "yo", "02-01-2020 10:00:00"));
        open();
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(View.GONE, fragment.rootView.findViewById(R.id.no_data_layout).getVisibility());
        // Dan's date is later than Ann's, so Dan comes first even though his entry was written
        // second.
        assertEquals("Dan", fragment.adapter.filteredItems.get(0).name);
        assertEquals("Ann", fragment.adapter.filteredItems.get(1).name);
        assertEquals("hi", row("Ann", R.id.message));
        assertEquals("Jan-01-2020", row("Ann", R.id.datetxt));
        // Bob is stamped one hour back and Cat 29 hours before that, 30 hours back in all;
        // Prefs.dateFormat gives them the same stamp form the other entries use.
        long hourAgo = System.currentTimeMillis() - 3600000L;
        inbox.child("b").setValue(message("Bob", "now", Prefs.dateFormat.format(hourAgo)));
        inbox.child("c").setValue(message("Cat", "then", Prefs.dateFormat.format(hourAgo - 29 * 3600000L)));
        assertEquals(4, fragment.adapter.getItemCount());
        // A message from within the last hour is shown as clock time in hh:mm a form, while the
        // 30-hour-old one reads Yesterday.
        assertEquals(new SimpleDateFormat("hh:mm a").format(hourAgo), row("Bob", R.id.datetxt));
        assertEquals("Yesterday", row("Cat", R.id.datetxt));
    }

    @Test
    public void showsNoDataViewWithoutMessages() {
        open();
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(0, fragment.adapter.getItemCount());
    }

    @Test
    public void deletingTheLastMessageClearsTheShownRows() {
        inbox.child("a").setValue(message("Ann", "x", "01-01-2020 10:00:00"));
        open();
        // Removing the only child must both show the empty view and leave no bound row at position
        // 0.
        inbox.child("a").setValue(null);
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.no_data_layout).getVisibility());
        assertNull(fragment.recyclerView.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void filtersByName() {
        inbox.child("a").setValue(message("Ann", "x", "01-01-2020 10:00:00"));
        inbox.child("b").setValue(message("Bob", "y", "02-01-2020 10:00:00"));
        open();
        fragment.adapter.getFilter().filter("bo");
        // Filtering runs asynchronously, so the count is polled; the query bo matches Bob despite
        // the capital letter, and the empty query brings both rows back.
        assertTrue(Api.idleUntil(() -> fragment.adapter.getItemCount() == 1));
        assertEquals("Bob", row("Bob", R.id.username));
        fragment.adapter.getFilter().filter("");
        assertTrue(Api.idleUntil(() -> fragment.adapter.getItemCount() == 2));
    }

    @Test
    public void listensUntilTheViewIsDestroyed() {
        open();
        // The message is written while the activity is stopped and is still in the adapter after
        // resume, so the listener stays attached through stop. After the fragment is removed, a
        // new write no longer grows messages, which stays at 1.
        controller.pause().stop();
        inbox.child("a").setValue(message("Ann", "x", "01-01-2020 10:00:00"));
        controller.restart().resume();
        assertEquals(1, fragment.adapter.getItemCount());
        controller.get().getFragmentManager().beginTransaction().remove(fragment).commitNow();
        inbox.child("b").setValue(message("Bob", "y", "02-01-2020 10:00:00"));
        assertEquals(1, fragment.messages.size());
    }
}
