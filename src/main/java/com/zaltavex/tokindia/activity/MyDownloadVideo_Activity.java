/*
 * Lists the files that ApiClient.listFiles returns for "/My Videos/" in a ListView through
 * DownloadedVideoAdapter, read once at creation.
 */
package com.zaltavex.tokindia.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;

import app.common.ApiClient;
import app.videos.ui.DownloadedVideoAdapter;

/** My downloads: the videos saved in "My Videos". */
public class MyDownloadVideo_Activity extends AppCompatActivity {
    public ListView listView;
    public DownloadedVideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download_video);
        listView = findViewById(R.id.rvMyDownloads);
        // The folder is read only here, so a video saved while this screen is open appears only
        // after it is reopened.
        adapter = new DownloadedVideoAdapter(this, ApiClient.listFiles("/My Videos/"));
        listView.setAdapter(adapter);
    }
}
