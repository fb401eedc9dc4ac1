/*
 * Shows the videos for one tag in a three-column grid. onCreateView reads the tag from the
 * arguments, builds the views and adapter, then sends a request to the tagged-videos endpoint;
 * TaggedVideosResponseHandler writes the reply back into this fragment. The handler uses the
 * public fields videos, adapter, progressBar and context. The adapter holds the same videos list,
 * so the grid shows results once that list is filled and notifyDataSetChanged is called.
 */
package app.tagged.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.common.ApiClient;
import app.data.AppUtils;
import app.data.Prefs;

import app.mainmenu.base.BaseFragment;
import app.video.action.VideoItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedVideosFragment extends BaseFragment {
    public VideoAdapter adapter;
    public Context context;
    public RecyclerView recyclerView;
    public ArrayList<VideoItem> videos;
    public ProgressBar progressBar;
    public String tag;
    public TextView tagText,titleText;
    public NestedScrollView scrollView;
    public LinearLayout topLayout;
    public RelativeLayout mainLayout;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_taged_videos, container, false);
        context = getContext();
        // The preferences object is a shared static. It is created here only when nothing has set
        // it yet, and the request below reads the user id from it.
        if (Prefs.sharedPreferences == null) {
            Prefs.sharedPreferences = getActivity().getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        }
        // No args: tag stays null. Both labels get null, and JSONObject.put drops the tag field
        // from the request.
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        tagText=rootView.findViewById(R.id.tag_txt_view);
        titleText=rootView.findViewById(R.id.tag_title_txt);
        tagText.setText(tag);
        titleText.setText(tag);
        recyclerView = rootView.findViewById(R.id.recylerview);
        scrollView = rootView.findViewById(R.id.scrollview);
        topLayout = rootView.findViewById(R.id.top_layout);
        mainLayout = rootView.findViewById(R.id.recylerview_main_layout);
        // Grow the list area by the height of the top layout once both are measured
        final ViewTreeObserver observer = topLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This is read once, at the first layout of the top bar, and kept for the inner
                // listener.
                final int alpha_height=topLayout.getMeasuredHeight();
                // Removing the listener after its first call stops the inner listener from being
                // added again when the height change below causes another layout.
                topLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final ViewTreeObserver observer = mainLayout.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
                        // Example: a 180 px top layout and a 900 px list area give a 1080 px list
                        // area.
                        params.height= mainLayout.getMeasuredHeight()+alpha_height;
                        mainLayout.setLayoutParams(params);

                        // This runs once. If the listener stayed, each layout pass caused by
                        // setLayoutParams would add the top height again.
                        mainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);


                    }
                });
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Direction 1 asks whether the scroll view can still move down. The grid joins
                    // nested scrolling only after the scroll view reaches its bottom.
                    if(scrollView.canScrollVertically(1))
                        recyclerView.setNestedScrollingEnabled(false);
                    else
                        recyclerView.setNestedScrollingEnabled(true);
                }
            });
        }
        recyclerView = rootView.findViewById(R.id.recylerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        // On API 23 and up this matches the listener's state before any scroll. Older versions get
        // no scroll listener, so nested scrolling stays on there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            recyclerView.setNestedScrollingEnabled(false);
        else
            recyclerView.setNestedScrollingEnabled(true);
        videos = new ArrayList<>();
        // The adapter keeps this same list object, so the response handler's changes to videos are
        // what the grid shows.
        adapter = new VideoAdapter(context, videos, new VideoAdapter.OnVideoClickListener() {
            @Override
            public void onVideoClick(int position) {
                Intent intent = new Intent(getActivity(), WatchVideos_F.class);
                // The player gets the full list and the tapped index, so position must index into
                // this same list.
                intent.putExtra("arraylist", videos);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        progressBar = rootView.findViewById(R.id.progress_bar);
        rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The progress bar stays visible until the response handler hides it.
        progressBar.setVisibility(View.VISIBLE);
        JSONObject params = new JSONObject();
        try {
            // An absent u_id is sent as an empty string.
            params.put("fb_id", Prefs.sharedPreferences.getString("u_id", ""));
            params.put("tag", tag);
            params.put("token", MainMenuActivity.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The handler uses videos, adapter, progressBar and context, so all of them must be
        // assigned before this call.
        ApiClient.callApi(context, Prefs.taggedVideosUrl, params, new TaggedVideosResponseHandler(this));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppUtils.cleanUp(context);
    }
}
