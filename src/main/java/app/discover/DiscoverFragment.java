/*
 * Builds the discover screen, with a horizontal strip of section titles above a two-column grid of
 * videos and a button that opens MyDownloadVideo_Activity. onCreateView creates the lists and both
 * adapters, then posts the user's u_id preference as fb_id to the sections URL.
 * SectionsResponseListener gets the reply, fills sections and calls loadSectionVideos with that
 * same reply and index 0. loadSectionVideos parses the reply again and refills videos with the
 * chosen section's entries. The adapters hold these same lists, so later code fills them in place
 * rather than handing over new ones.
 */
package app.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Prefs;
import app.mainmenu.base.BaseFragment;
import app.common.ApiClient;
import app.video.action.VideoItem;
import app.videos.ui.CategoryAdapter;
import app.videos.ui.VideoListAdapter;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.activity.MyDownloadVideo_Activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment
{

    public static int selectedIndex = 0;
    /**
     * Set from getContext() in onCreateView and used for the adapters, the toasts and starting the
     * download activity. It stays null until onCreateView runs.
     */
    public Context context;
    public CategoryAdapter sectionTitleAdapter;
    public RecyclerView sectionTitleView;
    /**
     * Titles shown in the strip. SectionsResponseListener appends to this list and then notifies
     * sectionTitleAdapter, which reads the same list.
     */
    public ArrayList<Section> sections;
    public LinearLayout download_btn;


    public RecyclerView videoListView;
    public VideoListAdapter adapter;
    /**
     * Passed to VideoListAdapter along with videos. Each loadSectionVideos call that parses a 200
     * reply appends one untitled Section here.
     */
    public ArrayList<Section> list;
    /**
     * Entries of the section now shown in the grid. It is cleared at the start of every
     * loadSectionVideos call and refilled from the reply.
     */
    public ArrayList<VideoItem> videos;

    /**
     * Raw text of the last sections reply, stored by SectionsResponseListener. loadSectionVideos
     * parses it again instead of keeping parsed sections.
     */
    public String lastResponse;

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_my_discover, viewgroup, false);
        context = getContext();
        sections = new ArrayList();
        list = new ArrayList();
        download_btn = view.findViewById(R.id.my_download);
        download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyDownloadVideo_Activity.class));
            }
        });

        sectionTitleView = (RecyclerView) view.findViewById(R.id.rvCategoriesTitle);

        // The title strip scrolls sideways; the video grid below uses two columns instead.
        sectionTitleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        sectionTitleView.setHasFixedSize(true);

        sectionTitleAdapter = new CategoryAdapter(context, sections, new DiscoverListenerAdapter(this));
        sectionTitleView.setAdapter(sectionTitleAdapter);

        videos = new ArrayList();
        videoListView = (RecyclerView) view.findViewById(R.id.rvCategories);
        videoListView.setLayoutManager(new GridLayoutManager(context, 2));
        videoListView.setHasFixedSize(true);
        adapter = new VideoListAdapter(context, list, videos, new CategoryFragmentCallback(this));
        videoListView.setAdapter(adapter);

        // Request the discover sections for the current user
        JSONObject videoInfoJson = new JSONObject();
        try {
            // With no stored u_id, the value "0" is sent as fb_id.
            videoInfoJson.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent only after both adapters exist, because the listener fills sections, notifies
        // sectionTitleAdapter and calls loadSectionVideos on this fragment.
        ApiClient.callApi(context, Prefs.discoverSectionsUrl,
                videoInfoJson, new SectionsResponseListener(this));
        return view;
    }

    // Fills the video grid with the videos of the chosen section
    public final void loadSectionVideos(String response, int selectedCategory) {
        // Cleared before parsing. A non-200 code or a parse failure therefore leaves videos empty,
        // and the adapter is not notified on those paths.
        videos.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            if (code.equals("200")) {
                // Example: selectedCategory 1 on a reply whose msg holds three sections reads
                // msg[1]. If its sections_videos array has five entries, videos ends with five
                // items and list grows by one.
                JSONArray jsonArray = jsonObject.getJSONArray("msg");
                // Untitled Section that is appended to list after the loop.
                Section v = new Section();
                // A selectedCategory past the end of msg (a reply with no sections) throws the
                // JSONException caught below. The section must have a sections_videos array.
                JSONArray videoInfoJSONArray = jsonArray.getJSONObject(selectedCategory).optJSONArray("sections_videos");
                ArrayList<VideoItem> tempVideos = new ArrayList();
                for (int j = 0; j < videoInfoJSONArray.length(); j++) {
                    JSONObject _item = videoInfoJSONArray.optJSONObject(j);
                    VideoItem item = new VideoItem();
                    // An absent user_info, count, sound or sound.audio_path object is read as an
                    // empty one. Missing string fields become "" through optString.
                    JSONObject _user = _item.optJSONObject("user_info") == null ? new JSONObject() : _item.optJSONObject("user_info");
                    item.fbId = _user.optString("fb_id");
                    item.username = _user.optString("username");
                    item.firstName = _user.optString("first_name");
                    item.lastName = _user.optString("last_name");
                    item.profilePic = _user.optString("profile_pic");
                    item.verified = _user.optString("verified");
                    JSONObject _count = _item.optJSONObject("count") == null ? new JSONObject() : _item.optJSONObject("count");
                    item.likeCount = _count.optString("like_count");
                    item.commentCount = _count.optString("video_comment_count");
                    JSONObject _sound = _item.optJSONObject("sound") == null ? new JSONObject() : _item.optJSONObject("sound");
                    item.soundId = _sound.optString("id");
                    item.soundName = _sound.optString("sound_name");
                    item.soundThumb = _sound.optString("thum");
                    JSONObject _audio_path = _sound.optJSONObject("audio_path") == null ? new JSONObject() : _sound.optJSONObject("audio_path");
                    _audio_path.optString("mp3");
                    item.audioAcc = _audio_path.optString("acc");
                    item.id = _item.optString("id");
                    item.liked = _item.optString("liked");
                    item.video = _item.optString("video");
                    item.thumb = _item.optString("thum");
                    item.gif = _item.optString("gif");
                    _item.optString("created");
                    item.description = _item.optString("description");
                    tempVideos.add(item);
                    videos.add(item);
                }
                list.add(v);
                // Full refresh, because videos was cleared and then refilled.
                adapter.notifyDataSetChanged();

            } else {
                // Non-200 replies carry their text in msg, which is shown as a short toast.
                String msg = jsonObject.optString("msg");
                Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // The grid's listener: VideoItemClickListener opens the watch screen from this fragment.
    public static class CategoryFragmentCallback implements VideoListAdapter.OnVideoClickListener {
        /**
         * The fragment that created this callback; onCreateView passes itself in when it builds
         * the grid adapter.
         */
        public final DiscoverFragment fragment;

        public CategoryFragmentCallback(DiscoverFragment fragment) {
            this.fragment = fragment;
        }
    }
}
