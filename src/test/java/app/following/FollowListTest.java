/*
 * Drives FollowListFragment against the test API inside a bare AppCompatActivity whose only view
 * is a container carrying the R.id.MainMenuFragment id, which the fragment's profile navigation
 * replaces. open() passes the user id and the from_where mode as arguments, then waits for the
 * progress bar to be gone as the sign that the load has finished. row() and label() then read
 * views of a loaded row by adapter position.
 */
package app.following;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.Prefs;
import app.menu.ProfileTabsFragment;
import testsupport.Api;

@RunWith(RobolectricTestRunner.class)
public class FollowListTest {
    AppCompatActivity host;

    @Before
    public void setUp() {
        Api.start();
        // The signed-in user is u1, so opening u1's list below counts as the user's own followers
        // list.
        Prefs.sharedPreferences.edit().putString("u_id", "u1").commit();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.MainMenuFragment);
        host.setContentView(container);
    }

    FollowListFragment open(String id, String fromWhere) {
        FollowListFragment list = new FollowListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("from_where", fromWhere);
        list.setArguments(args);
        host.getFragmentManager().beginTransaction().add(R.id.MainMenuFragment, list).commitNow();
        // If the progress bar never hides, the assert fails here rather than at a later row lookup
        // on an empty list.
        assertTrue(Api.idleUntil(() -> list.progressBar.getVisibility() == View.GONE));
        return list;
    }

    View row(FollowListFragment list, int position, int id) {
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    String label(FollowListFragment list) {
        return ((TextView) row(list, 0, R.id.action_txt)).getText().toString();
    }

    @Test
    public void ownFollowersListTogglesFollowAndOpensAProfile() {
        FollowListFragment list = open("u1", "fan");
        assertEquals("Followers", list.titleText.getText().toString());
        assertEquals(2, list.users.size());
        assertEquals(View.GONE, list.noDataLayout.getVisibility());
        // u1's first follower starts out labelled Friends; each tap on the label goes through the
        // API, so the test polls for the new text instead of reading it at once.
        assertEquals("Friends", label(list));
        row(list, 0, R.id.action_txt).performClick();
        assertTrue(Api.idleUntil(() -> label(list).equals("Follow")));
        row(list, 0, R.id.action_txt).performClick();
        assertTrue(Api.idleUntil(() -> label(list).equals("Friends")));

        String userId = list.users.get(0).userId;
        row(list, 0, R.id.mainlayout).performClick();
        // Tapping the row body posts a fragment transaction, which is run here before the
        // container is read for the profile.
        host.getFragmentManager().executePendingTransactions();
        ProfileTabsFragment profile = (ProfileTabsFragment) host.getFragmentManager().findFragmentById(R.id.MainMenuFragment);
        assertEquals(userId, profile.userId);
    }

    @Test
    public void emptyFollowersListShowsNoData() {
        // u3 has no followers, so the list stays empty and the no-data layout shows, while the
        // title still reads Followers.
        FollowListFragment list = open("u3", "fan");
        assertEquals("Followers", list.titleText.getText().toString());
        assertEquals(View.VISIBLE, list.noDataLayout.getVisibility());
    }
}
