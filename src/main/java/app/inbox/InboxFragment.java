/*
 * Builds the inbox screen. It creates one message list that the adapter and InboxLoader share,
 * then registers the loader on the Firebase query. The loader clears and refills that list on each
 * update, then notifies the adapter. The progress bar stays up until the first update arrives, and
 * onDestroyView unregisters the same loader instance.
 */
package app.inbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mainmenu.base.BaseFragment;
import app.common.ApiClient;
import app.data.Prefs;

import com.zaltavex.tokindia.R;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Shows the signed-in user's inbox. The query is built from "Inbox", the stored u_id and "date" and
 * is listened to for as long as the view exists.
 */
public class InboxFragment extends BaseFragment {
    public Context context;
    public DatabaseReference database;
    public InboxAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<InboxItem> messages;
    public ProgressBar progressBar;
    public ValueEventListener loadListener;
    public Query query;

    public View rootView;


    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached to viewGroup here; the fragment framework attaches the returned
        // view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_inbox, viewGroup, false);
        this.context = getContext();
        this.database = FirebaseDatabase.getInstance().getReference();
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.pbar);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.inboxlist);
        // This list becomes both items and filteredItems in the adapter, and InboxLoader rewrites
        // it in place. Replacing the instance would detach it from the adapter.
        this.messages = new ArrayList<>();
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.inboxlist);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setHasFixedSize(false);
        // Both listener interfaces have no methods, so empty anonymous classes are all that is
        // passed.
        this.adapter = new InboxAdapter(this.context, this.messages, new InboxAdapter.ItemSelectListener() {
        }, new InboxAdapter.ItemClickListener() {
        });
        this.recyclerView.setAdapter(this.adapter);
        // Tapping the screen background hides the soft keyboard.
        this.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiClient.hideKeyboard(InboxFragment.this.getActivity());
            }
        });
        this.rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InboxFragment.this.getActivity().onBackPressed();
            }
        });
        // InboxLoader sets this to GONE when data arrives; if the query is cancelled, it stays
        // visible.
        this.progressBar.setVisibility(View.VISIBLE);
        // orderByChild("date") returns children in ascending date order. InboxLoader reverses them
        // so the newest entry comes first.
        this.query = this.database.child("Inbox").child(Prefs.sharedPreferences.getString("u_id", "")).orderByChild("date");
        // Kept in a field so the same instance registered here can be passed to removeEventListener in onDestroyView.
        this.loadListener = new InboxLoader(this);
        this.query.addValueEventListener(this.loadListener);
        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // query is only set in onCreateView, so it is null if the view was never created.
        if (this.query != null) {
            this.query.removeEventListener(this.loadListener);
        }
    }
}
