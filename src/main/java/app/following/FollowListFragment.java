/*
 * Shows either the followers or the followings of one user in a scrolling list. onCreateView reads
 * the user id and list type from the fragment arguments, then builds the adapter over a new empty
 * list. It then sends one request and hands this fragment to the matching response callback. A tap
 * on a row opens that user's profile in this fragment's container. A tap on the action label sends
 * a follow-status update, which FollowCallback answers by updating the same shared list. On
 * detach, the listener given to the constructor, if any, receives an empty Bundle.
 */
package app.following;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ApiClient;
import app.data.Prefs;
import app.common.ProfileListener;
import app.menu.ProfileTabsFragment;
import com.zaltavex.tokindia.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowListFragment extends Fragment {

    public View rootView;
    public Context context;

    public String userId;
    /**
     * Kept only when there are no arguments. Only the exact, case-sensitive value "following"
     * selects the followings request; any other value loads followers.
     */
    public String fromWhere = "Followers";
    public ProfileListener callback;
    public TextView titleText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public RelativeLayout noDataLayout;

    public FollowingAdapter adapter;
    /**
     * The adapter holds this same instance, so edits made through it, such as FollowCallback's,
     * show after a notifyDataSetChanged call.
     */
    public ArrayList<FollowUser> users;

    public FollowListFragment() {
    }

    /**
     * The listener stored here is called from onDetach.
     */
    @SuppressLint("ValidFragment")
    public FollowListFragment(ProfileListener listener) {
        callback = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_following, container, false);
        context = getContext();

        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("id");
            fromWhere = bundle.getString("from_where");
        }

        titleText = (TextView) rootView.findViewById(R.id.title_txt);

        // A fresh list is created on each view creation and passed to the adapter below, so
        // reassigning this field later would not reach the adapter.
        users = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        // A single callback serves both clickable views of a row and tells them apart by view id.
        adapter = new FollowingAdapter(context, fromWhere, users, new FollowingAdapter.ItemActionCallback() {
            @Override
            public void onItemAction(View view, final int position, final FollowUser user) {
                switch (view.getId()) {
                    case R.id.mainlayout:

                        // Opens the tapped user's profile in the container this list is in and
                        // passes the id, full name and picture as arguments.
                        final ProfileTabsFragment profileFragment = new ProfileTabsFragment(new NoOpBundleCallback(FollowListFragment.this));

                        // requireActivity throws if the fragment is not attached when the row is
                        // tapped.
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
                        Bundle args = new Bundle();

                        args.putString("user_id", user.userId);
                        // The display name is built as first name, one space, then last name.
                        args.putString("user_name", user.firstName + " " + user.lastName);
                        args.putString("user_pic", user.profilePic);
                        profileFragment.setArguments(args);

                        // Adding to the back stack lets Back return to this list.
                        fragmentTransaction.addToBackStack(null);
                        // getId() is this fragment's own container id, so the profile takes this
                        // list's place on screen.
                        fragmentTransaction.replace(getId(), profileFragment);
                        fragmentTransaction.commit();
                        break;

                    case R.id.action_txt:

                        // Follow status can only be toggled on the signed-in user's own list
                        if (userId.equals(Prefs.sharedPreferences.getString("u_id", ""))) {

                            // The status sent is the opposite of the current one; for example, a
                            // current "0" sends "1" and a current "1" sends "0".
                            String status = user.followStatus.equals("0") ? "1" : "0";

                            // The row position travels with the callback so that FollowCallback
                            // replaces the same index in users after success.
                            ApiClient.updateFollowStatus(getActivity(), Prefs.sharedPreferences.getString("u_id", ""), user.userId, status, new FollowCallback(FollowListFragment.this, user, position));
                        }
                        break;


                }

            }
        });

        recyclerView.setAdapter(adapter);

        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.no_data_layout);

        progressBar = (ProgressBar) rootView.findViewById(R.id.pbar);

        rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back is delegated to the activity, which pops the back stack or finishes the
                // activity.
                getActivity().onBackPressed();
            }
        });


        if (fromWhere.equals("following")) {
            JSONObject jtParams = new JSONObject();
            try {
                // The user whose list is shown is sent under the key "fb_id".
                jtParams.put("fb_id", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback receives this fragment so that it can reach users, adapter and the
            // other views.
            ApiClient.sendRequest(context, "https://api.videoapp.example/app_api/index.php?p=get_followings", jtParams, new FollowingsResponseCallback(FollowListFragment.this));


            // The title is set right after the request is sent, without waiting for the response.
            titleText.setText("Following");
        } else {

            JSONObject jtParams = new JSONObject();
            try {
                jtParams.put("fb_id", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(context, "https://api.videoapp.example/app_api/index.php?p=get_followers", jtParams, new FollowersResponseCallback(FollowListFragment.this));

            titleText.setText("Followers");
        }

        return rootView;
    }


    @Override
    public void onDetach() {
        // The result is always an empty Bundle; it only signals that this fragment has gone.
        if (callback != null) {
            callback.onResult(new Bundle());
        }

        super.onDetach();
    }
}
