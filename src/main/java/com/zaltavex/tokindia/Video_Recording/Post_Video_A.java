/*
 * Reads the exported video's path from Prefs.filteredVideoPath and shows its first frame. The
 * privacy row opens a chooser handled by ItemPickerListener, and the post button sends one JSON
 * request. That request carries the user id, the description, the privacy label's text,
 * Video_Recoder_A.soundId and the whole file as Base64. A "200" reply runs FinishUploadRunnable,
 * and any other reply is toasted. The recorder screen must have set the path and the sound id
 * first.
 */
package com.zaltavex.tokindia.Video_Recording;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;

import org.json.JSONObject;

import app.common.ApiClient;
import app.common.ResponseCallback;
import app.data.Prefs;
import app.videopost.FinishUploadRunnable;
import app.videopost.ItemPickerListener;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Shows the exported video's first frame, takes a description and a privacy choice, and uploads
 * the video.
 */
public class Post_Video_A extends AppCompatActivity implements View.OnClickListener {
    /**
     * Labels for the privacy dialog; the same array is also handed to ItemPickerListener along
     * with this activity.
     */
    public static final CharSequence[] PRIVACY = {"Public", "Private"};
    public String videoPath;
    public EditText descriptionEdit;
    public TextView optionText;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_video);
        videoPath = Prefs.filteredVideoPath;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A missing or unreadable file throws here; the empty catch leaves the thumbnail blank
            // and the screen still opens.
            retriever.setDataSource(videoPath);
            ((ImageView) findViewById(R.id.video_thumbnail)).setImageBitmap(retriever.getFrameAtTime());
        } catch (Exception e) {
        }
        descriptionEdit = findViewById(R.id.description_edit);
        optionText = findViewById(R.id.privacy_type_txt);
        findViewById(R.id.privacy_layout).setOnClickListener(this);
        findViewById(R.id.post_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_layout:
                new AlertDialog.Builder(this).setTitle("Privacy")
                        .setItems(PRIVACY, new ItemPickerListener(this, PRIVACY)).show();
                break;
            case R.id.post_btn:
                upload();
                break;
        }
    }

    public void upload() {
        JSONObject params = new JSONObject();
        try {
            params.put("fb_id", Prefs.sharedPreferences.getString("u_id", ""));
            params.put("description", descriptionEdit.getText().toString());
            // Sends whatever text the privacy label currently shows, not an index into PRIVACY.
            params.put("privacy_type", optionText.getText().toString());
            // soundId is null when no sound was chosen, and JSONObject.put with a null value
            // removes the key, so the request then has no sound_id field.
            params.put("sound_id", Video_Recoder_A.soundId);
            // The whole file is read into memory and Base64-encoded without line breaks; the text
            // is about a third larger, e.g. a 9 MB video becomes 12 MB.
            params.put("videobase64", new JSONObject().put("file_data",
                    Base64.encodeToString(Files.readAllBytes(Paths.get(videoPath)), Base64.NO_WRAP)));
        } catch (Exception e) {
            // Any failure while building the request, such as an unreadable file, shows the
            // exception text and sends nothing.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept in a field so the response callback can dismiss it.
        progressDialog = ProgressDialog.show(this, null, "Uploading...");
        ApiClient.callApi(this, Prefs.uploadVideoUrl, params, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                JSONObject json = null;
                // A reply that isn't JSON leaves json null, so the raw response is toasted; valid
                // JSON with another code toasts its msg.
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                }
                if (json != null && "200".equals(json.optString("code"))) {
                    new FinishUploadRunnable(Post_Video_A.this).run();
                } else {
                    Toast.makeText(Post_Video_A.this, json == null ? response : json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
