/*
 * Shows a user's profile header and two video grids. onCreateView reads arguments, binds the
 * views, and creates both adapters over myVideos and likedVideos before the pager, because
 * GridPage reads those adapters from its parent. loadProfile sends two callApi requests with the
 * same params. parseVideos refills each list in place, and the first request also fills the header
 * and counts. A tap on Following or Fans replaces this fragment with a FollowListFragment on the
 * back stack, and onDetach tells listener.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.common.ApiClient;
import app.common.ProfileListener;
import app.common.ResponseCallback;
import app.data.Prefs;
import app.following.FollowListFragment;
import app.mainmenu.base.BaseFragment;
import app.video.action.HomeFragment;
import app.video.action.VideoItem;

/**
 * A user's profile (args user_id, user_name, user_pic): header with picture, name and counts, and
 * two tabs: the user's videos and the videos the user liked.
 */
public class ProfileTabsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null when none is given; onDetach checks it before calling.
     */
    public ProfileListener listener;
    /** Handed to the followers/following list; told when that list closes. */
    public ProfileListener followListListener;
    /**
     * Set in onCreateView, so showUser and loadProfile work only after the view is created.
     */
    public Context context;
    public String userId, userName, userPic;
    public View rootView, headerView, contentLayout;
    public ImageView userImage;
    public TextView nameText, followingCountText, fansCountText, heartCountText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The adapters keep a reference to these lists, so they are cleared and refilled, never
     * replaced.
     */
    public ArrayList<VideoItem> myVideos = new ArrayList<>();
    public ArrayList<VideoItem> likedVideos = new ArrayList<>();
    public VideoListAdapter myVideosAdapter, likedVideosAdapter;

    public ProfileTabsFragment(ProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        context = getContext();
        // Without arguments the fields keep any values set earlier, as ProfileFragment's readUser
        // does.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            userName = getArguments().getString("user_name");
            userPic = getArguments().getString("user_pic");
        }
        headerView = rootView.findViewById(R.id.header_layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        userImage = rootView.findViewById(R.id.user_image);
        nameText = rootView.findViewById(R.id.fullname_txt);
        followingCountText = rootView.findViewById(R.id.follow_count_txt);
        fansCountText = rootView.findViewById(R.id.fan_count_txt);
        heartCountText = rootView.findViewById(R.id.heart_count_txt);
        rootView.findViewById(R.id.back_btn).setOnClickListener(this);
        rootView.findViewById(R.id.following_layout).setOnClickListener(this);
        rootView.findViewById(R.id.fans_layout).setOnClickListener(this);
        // Shows the name and picture known so far; loadProfile overwrites them with the server's
        // values.
        showUser(userName, userPic);

        // Both adapters must exist before the pager creates its pages, since GridPage reads them
        // from this fragment.
        myVideosAdapter = new VideoListAdapter(context, myVideos, new VideoListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, VideoItem item, View view) {
                openVideos(myVideos, position);
            }
        });
        likedVideosAdapter = new VideoListAdapter(context, likedVideos, new VideoListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, VideoItem item, View view) {
                openVideos(likedVideos, position);
            }
        });
        viewPager = rootView.findViewById(R.id.pager);
        // getCount is fixed at 2 and must match the two tab icons below.
        viewPager.setAdapter(new FragmentPagerAdapter(u()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is the user's own videos, page 1 the liked videos.
                return new GridPage(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        tabLayout = rootView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Index i styles tab i, and the tabs follow the pager's pages.
        int[] icons = {R.drawable.ic_my_video_selected, R.drawable.ic_liked_video_deselected};
        for (int position = 0; position < 2; position++) {
            View tabView = inflater.inflate(R.layout.item_profile_tab, null);
            ((ImageView) tabView.findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(icons[position]));
            // The tab exists because setupWithViewPager created one tab per page.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            tab.setCustomView(tabView);
        }
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ProfileLayoutListener(this));
        // Called last, because its callbacks write into the views and adapters set up above.
        loadProfile();
        return rootView;
    }

    public void showUser(String name, String picture) {
        nameText.setText(name);
        if (picture != null && !picture.equals("")) {
            RequestCreator imageRequest = Picasso.with(context).load(picture);
            imageRequest.placeholder(R.drawable.profile_image_placeholder);
            imageRequest.into(userImage, null);
        }
    }

    /** Loads the header and both video lists. */
    public void loadProfile() {
        JSONObject params = new JSONObject();
        try {
            // fb_id is the profile shown; my_fb_id is the signed-in user.
            params.put("fb_id", userId);
            params.put("my_fb_id", Prefs.sharedPreferences.getString("u_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The two requests run independently and may answer in either order; only this one updates
        // the header.
        ApiClient.callApi(context, Prefs.showMyAllVideosUrl, params, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                JSONObject profile = parseVideos(response, myVideos, myVideosAdapter);
                // Null on any error answer, so the header keeps its earlier values.
                if (profile != null) {
                    JSONObject user = profile.optJSONObject("user_info");
                    showUser(user.optString("first_name") + " " + user.optString("last_name"), user.optString("profile_pic"));
                    // Counts are shown as the server sends them, without AppUtils.formatCount.
                    followingCountText.setText(profile.optString("total_following"));
                    fansCountText.setText(profile.optString("total_fans"));
                    heartCountText.setText(profile.optString("total_heart"));
                }
            }
        });
        // This reply's profile object is ignored; only its video list is used.
        ApiClient.callApi(context, Prefs.myLikedVideoUrl, params, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                parseVideos(response, likedVideos, likedVideosAdapter);
            }
        });
    }

    /** Puts the answer's user_videos into list; answers the profile object, or null on an error answer. */
    public JSONObject parseVideos(String response, ArrayList<VideoItem> list, VideoListAdapter adapter) {
        try {
            JSONObject answer = new JSONObject(response);
            // An error answer returns before clear(), so the grid keeps its earlier videos.
            if (!answer.optString("code").equals("200")) {
                return null;
            }
            JSONObject profile = answer.getJSONArray("msg").getJSONObject(0);
            JSONArray videos = profile.getJSONArray("user_videos");
            // Cleared only once msg and user_videos are present, so a reload replaces the list
            // rather than appending.
            list.clear();
            for (int i = 0; i < videos.length(); i++) {
                list.add(HomeFragment.parseVideo(videos.getJSONObject(i)));
            }
            // The adapter holds this same list, so one notify redraws the grid.
            adapter.notifyDataSetChanged();
            return profile;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void openVideos(ArrayList<VideoItem> videos, int position) {
        Intent intent = new Intent(getActivity(), WatchVideos_F.class);
        // The ArrayList is sent as a Serializable extra, so VideoItem must be Serializable for the
        // intent to carry it.
        intent.putExtra("arraylist", videos);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            getActivity().onBackPressed();
        } else if (id == R.id.following_layout || id == R.id.fans_layout) {
            // The listener is told when the list closes; for ProfileFragment it reloads the
            // profile.
            FollowListFragment followList = new FollowListFragment(followListListener);
            Bundle args = new Bundle();
            args.putString("id", userId);
            // The same list screen serves both counts; only from_where differs.
            args.putString("from_where", id == R.id.following_layout ? "following" : "fan");
            followList.setArguments(args);
            // The list takes this fragment's own container, and addToBackStack lets Back return
            // here; the four animations are enter, exit, pop enter and pop exit.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right)
                    .addToBackStack(null)
                    .replace(getId(), followList)
                    .commit();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reports with an empty Bundle, so the opener learns only that this profile closed.
        if (listener != null) {
            listener.onResult(new Bundle());
        }
    }

    /** One tab's page: a grid of the profile's videos (page 0) or liked videos (page 1). */
    public static class GridPage extends Fragment {
        public int position;

        /**
         * The framework rebuilds fragments through a public no-argument constructor; a page
         * rebuilt this way has position 0, the user's own videos.
         */
        public GridPage() {
        }

        public GridPage(int position) {
            this.position = position;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Requires that the pager lives inside a ProfileTabsFragment whose adapters already
            // exist.
            ProfileTabsFragment profile = (ProfileTabsFragment) getParentFragment();
            RecyclerView grid = new RecyclerView(getContext());
            grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Pages share the parent's adapters, so parseVideos' notifyDataSetChanged redraws the
            // visible grid.
            grid.setAdapter(position == 0 ? profile.myVideosAdapter : profile.likedVideosAdapter);
            return grid;
        }
    }
}
