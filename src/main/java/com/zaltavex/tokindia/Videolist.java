/*
 * Shows a one-column list of videos built from four remote JSON feeds, with back navigation to
 * Main2Activity and an Appnext interstitial ad. onCreate sets the layout and fullscreen, then bind
 * wires the views and starts ShowDialog. ShowDialog keeps a modal progress dialog up while it
 * fetches the feeds on a worker thread and fills two model lists. It then waits three seconds on
 * the main thread before giving both lists to LangVideoListAdapter. The interstitial is created in
 * onCreate and asked to load in every onResume.
 */
package com.zaltavex.tokindia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Videolist extends AppCompatActivity {
    public ImageView backpress;
    //variables
    private RecyclerView rv_list;
    private GridLayoutManager layoutManager;
    private ArrayList<ModelClassForVideoList> modelClassForVideoLists;
    private ArrayList<ModelClassForVideoList1> modelClassForVideoLists1;
    /**
     * The "data" arrays of the feeds: user and user2 fill modelClassForVideoLists, while user1 and
     * user3 fill modelClassForVideoLists1.
     */
    private JSONArray user,user1,user2,user3;
    private ProgressDialog progressDialog;
    private LangVideoListAdapter langvideoListAdapter;
    private String link;
    private TextView txt;
    public TextView toolbar_tittle;
    /**
     * Created with the activity on the main thread, so runnables posted here touch views on the UI
     * thread.
     */
    Handler handler = new Handler();
    private TextView tv_title;

    //inter ad
    private OnAdLoaded onAdLoaded;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private OnAdClicked onAdClicked;
    public static Interstitial interstitial;
    public String placementIDInter = "YOUR_APPNEXT_PLACEMENT_ID";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs before the interstitial is built, so the feed download starts first.
        bind();

        //inter ads

        interstitial = new Interstitial(Videolist.this, placementIDInter);
        //Set the callback:
        interstitial.setOnAdClickedCallback(onAdClicked);
        interstitial.setOnAdClosedCallback(onAdClosed);
        interstitial.setOnAdErrorCallback(onAdError);
        interstitial.setOnAdLoadedCallback(onAdLoaded);

    }

    private void bind() {
        backpress = findViewById(R.id.backpress);
        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Main2Activity fresh and finishes this screen rather than simply popping
                // back.
                startActivity(new Intent(Videolist.this, Main2Activity.class));
                finish();
            }
        });

        toolbar_tittle = findViewById(R.id.toolbar_tittle);
        rv_list = findViewById(R.id.rv_list);

        // A span count of 1 makes the grid act as a single vertical column.
        rv_list.setLayoutManager(new GridLayoutManager(this, 1));

        modelClassForVideoLists = new ArrayList<>();
        modelClassForVideoLists.clear();
        modelClassForVideoLists1 = new ArrayList<>();
        modelClassForVideoLists1.clear();

        // The background load starts once from here, so each new instance of this activity
        // downloads the feeds again.
        new Videolist.ShowDialog().execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity, and Main2Activity is then started
        // explicitly.
        startActivity(new Intent(this,Main2Activity.class));
        finish();
    }

    /**
     * Runs its three steps in AsyncTask order: dialog on the UI thread, downloads on a worker
     * thread, then adapter setup back on the UI thread. The lists filled in the background are
     * read only after doInBackground returns.
     */
    private class ShowDialog extends AsyncTask {
        private ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Videolist.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Video List");
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
        }
        @Override
        public Object doInBackground(Object[] objects) {
            JSONParser jsonParser = new JSONParser();
            JSONObject jsonObject = jsonParser.getJSONFromUrl(Androtech.musicallyvideolist);
            JSONObject json1 = jsonParser.getJSONFromUrl(Androtech.musicallyvideolist1);

            // Feeds are handled in pairs: if either feed of a pair returns null, that pair adds
            // nothing to its list.
            if (json1 != null && jsonObject != null) {
                try {
                    user = json1.getJSONArray("data");
                    user2 = jsonObject.getJSONArray("data");

                    for (int i = 0; i < user.length(); i++){
                        // Each entry is kept twice, once prefixed with Androtech.video_url and
                        // once as the raw string. For example, an entry "a.mp4" is stored as
                        // video_url + "a.mp4" and "a.mp4". The entries from musicallyvideolist1
                        // come before those from musicallyvideolist.
                        String imgurl = Androtech.video_url + user.getString(i).toString();
                        modelClassForVideoLists.add(new ModelClassForVideoList(imgurl,user.getString(i).toString()));
                    }
                    for (int i = 0; i < user2.length(); i++){
                        String imgurl2 = Androtech.video_url + user2.getString(i).toString();
                        modelClassForVideoLists.add(new ModelClassForVideoList(imgurl2,user2.getString(i).toString()));
                    }

                } catch (JSONException e) {
                    // A JSONException stops the pair partway, but the items added before it stay
                    // in the list.
                    e.printStackTrace();
                }
            }
            JSONParser jsonParser3 = new JSONParser();
            JSONObject jsonObject3 = jsonParser3.getJSONFromUrl(Androtech.musicallyimagelist);
            // The image-list pair goes into the second list in the same way, again using
            // Androtech.video_url as the prefix.
            JSONObject json3 = jsonParser3.getJSONFromUrl(Androtech.musicallyimagelist1);

            if (json3 != null && jsonObject3 != null) {
                try {
                    user1 = json3.getJSONArray("data");
                    user3 = jsonObject3.getJSONArray("data");

                    for (int i = 0; i < user1.length(); i++){
                        String imgurl = Androtech.video_url + user1.getString(i).toString();
                        modelClassForVideoLists1.add(new ModelClassForVideoList1(imgurl,user1.getString(i).toString()));
                    }
                    for (int i = 0; i < user3.length(); i++){
                        String imgurl2 = Androtech.video_url + user3.getString(i).toString();
                        modelClassForVideoLists1.add(new ModelClassForVideoList1(imgurl2,user3.getString(i).toString()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The adapter is installed, and the dialog dismissed, three seconds after the
            // downloads end, so the dialog stays visible for that time.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    langvideoListAdapter = new LangVideoListAdapter(modelClassForVideoLists, modelClassForVideoLists1, Videolist.this);
                    AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(langvideoListAdapter);
                    // LangVideoListAdapter is wrapped first in a fade-in adapter and then in a
                    // scale-in adapter, so rows animate with both effects.
                    rv_list.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));

                    progressDialog.dismiss();
                }
            }, 3000);
        }
    }
    @Override
    protected void onResume() {
        // onResume always follows onCreate, so the interstitial already exists when it is loaded
        // here.
        interstitial.loadAd();

        super.onResume();

    }
}
