/*
 * Shows the videos found in Androtech.strAppFolder in a grid through SavedVideoAdapter, with an
 * Appnext banner. Main2Activity finishes itself before opening this screen, so both the back arrow
 * and the back key start a new Main2Activity. When destroyed, this screen releases the metadata
 * retriever that the adapter shares across its rows.
 */
package com.zaltavex.tokindia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;

import java.io.IOException;

public class MyAlbumActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler();
    public Uri uri;
    SavedVideoAdapter fvideoAdp;
    private GridLayoutManager layoutManager;
    private GridView rvMyDownloads;
    private ImageView backpress;
    /**
     * Set to true by SavedVideoAdapter when a video's play button is tapped.
     */
    public static boolean clickCheck;
    private BannerView bannerView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_album);
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        rvMyDownloads = (GridView) findViewById(R.id.rvMyDownloads);

        backpress = (ImageView) findViewById(R.id.backpress);
        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This activity is not finished here, so it stays below the new home screen.
                startActivity(new Intent(MyAlbumActivity.this, Main2Activity.class));
            }

        });

        // The folder is listed once here; later changes reach the grid only through the adapter's
        // own deletions.
        fvideoAdp = new SavedVideoAdapter(MyAlbumActivity.this, Androtech.listAllVideo(Androtech.strAppFolder));
        rvMyDownloads.setAdapter(fvideoAdp);
        System.out.println("DD--" + Androtech.listAllVideo(Androtech.strAppFolder));
        System.out.println("DD--" + Androtech.listAllVideo(Androtech.strAppFolder).size());
        bannerView1 = (BannerView) findViewById(R.id.banner2);
        bannerView1.setVisibility(View.INVISIBLE);
        bannerView1.loadAd(new BannerAdRequest());
        bannerView1.setVisibility(View.VISIBLE);
        bannerView1.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                Toast.makeText(getApplicationContext(), "No ads", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this activity. A home screen is then started again, because Main2Activity
        // finished itself when it opened this one.
        startActivity(new Intent(MyAlbumActivity.this, Main2Activity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the retriever the adapter used for every row's duration; an IOException is
            // only printed.
            fvideoAdp.retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
