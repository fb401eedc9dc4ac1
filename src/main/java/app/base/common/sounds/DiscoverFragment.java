/*
 * Shows a list of sounds fetched from url() and returns the tapped one to the calling activity.
 * onCreateView posts the signed-in user's id through ApiClient.callApi, and showSounds turns the
 * answer into the parallel lists sounds and names. A tap downloads the sound's "acc" audio on a
 * worker thread to Prefs.appFolder + "SelectedAudio.aac". Back on the main thread it sets
 * RESULT_OK with sound_id and sound_name and finishes the activity. Subclasses change only url().
 */
package app.base.common.sounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zaltavex.tokindia.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.ResponseCallback;
import app.data.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Sound page of SoundList_Main_A: lists the sounds of url() (allSounds); a tap saves that sound's audio as the
 * selected sound and returns it to the recorder.
 */
public class DiscoverFragment extends Fragment implements AdapterView.OnItemClickListener {
    public ListView listView;
    public View noDataView;
    /**
     * Kept in the same order as the names given to the adapter, so a list position indexes this
     * list directly; showSounds appends and never clears it.
     */
    public final ArrayList<JSONObject> sounds = new ArrayList<>();

    public String url() {
        return Prefs.allSoundsUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sound_list, container, false);
        listView = view.findViewById(R.id.sound_list);
        noDataView = view.findViewById(R.id.no_data_txt);
        listView.setOnItemClickListener(this);
        JSONObject params = new JSONObject();
        try {
            // When no one is signed in, u_id is missing and the request carries an empty fb_id.
            params.put("fb_id", Prefs.sharedPreferences.getString("u_id", ""));
        } catch (JSONException e) {
        }
        // The callback runs on the main thread, so showSounds may touch the views.
        ApiClient.callApi(getActivity(), url(), params, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                showSounds(response);
            }
        });
        return view;
    }

    public void showSounds(String response) {
        ArrayList<String> names = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            JSONArray msg = json.getJSONArray("msg");
            for (int i = 0; i < msg.length(); i++) {
                // allSounds answers sections holding sounds; my_FavSound answers the sounds.
                JSONArray list = msg.getJSONObject(i).optJSONArray("sections_sounds");
                // A msg entry with no sections_sounds is taken as a sound on its own and wrapped
                // in a one-item array. For example, msg
                // [{sections_sounds:[a,b]},{sections_sounds:[c]}] yields a, b, c, and msg [x,y]
                // yields x, y.
                if (list == null) {
                    list = new JSONArray().put(msg.getJSONObject(i));
                }
                for (int j = 0; j < list.length(); j++) {
                    sounds.add(list.getJSONObject(j));
                    names.add(list.getJSONObject(j).optString("sound_name"));
                }
            }
        } catch (JSONException e) {
        }
        // A malformed answer ends the loop early, but the sounds read before the error are still
        // listed; the no-data text shows only when none were read.
        noDataView.setVisibility(sounds.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_sound, R.id.sound_name, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The sound is read here on the main thread and captured, so the worker does not index the
        // list later.
        final JSONObject sound = sounds.get(position);
        // The activity is taken once here, and both the download thread and the UI runnable use
        // it.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    // A missing audio_path or acc key raises JSONException, which is caught like a
                    // failed download and shown as a toast.
                    download(sound.getJSONObject("audio_path").getString("acc"), Prefs.appFolder + "SelectedAudio.aac");
                } catch (Exception e) {
                    error = e.toString();
                }
                final String failure = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the activity stays open with no result set, so the user can
                        // pick again.
                        if (failure != null) {
                            Toast.makeText(activity, failure, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent data = new Intent();
                        data.putExtra("sound_id", sound.optString("id"));
                        data.putExtra("sound_name", sound.optString("sound_name"));
                        // The result carries only the id and the name; the audio itself is the
                        // file just written.
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    }
                });
            }
        }).start();
    }

    public static void download(String url, String path) throws Exception {
        // Creates the target folder first, because FileOutputStream cannot create missing parent
        // folders.
        new File(path).getParentFile().mkdirs();
        // FileOutputStream truncates any earlier file at the path, and try-with-resources closes
        // both streams even when the copy throws.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
            in.transferTo(out);
        }
    }
}
