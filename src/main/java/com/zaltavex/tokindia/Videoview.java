/*
 * Plays one video full screen from the "url" string extra of the launching intent. The extra is
 * parsed as a Uri, set on the VideoView and playback starts at once.
 */
package com.zaltavex.tokindia;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class Videoview extends AppCompatActivity {
    VideoView videoplays;
    Uri selectedImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The launching intent must supply "url", because the string is parsed straight into a
        // Uri.
        selectedImage = Uri.parse(getIntent().getStringExtra("url"));
        videoplays = findViewById(R.id.videoplays);
        videoplays.setVideoURI(selectedImage);
        videoplays.start();

    }
}
