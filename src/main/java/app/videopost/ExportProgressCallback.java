package app.videopost;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.zaltavex.tokindia.Video_Recording.Post_Video_A;
import com.zaltavex.tokindia.Video_Recording.Preview_Video_A;

import app.common.ApiClient;

/**
 * Receives export callbacks for Preview_Video_A and moves every one of them onto its UI thread,
 * where the shared ApiClient progress is updated or hidden.
 */
public class ExportProgressCallback implements GPUMp4Composer.Listener {
    public final Preview_Video_A previewActivity;

    public ExportProgressCallback(Preview_Video_A activity) {
        previewActivity= activity;
    }

    @Override
    public void a() {
        previewActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApiClient.hideProgress();
                Intent intent = new Intent(previewActivity, Post_Video_A.class);
                // The draft file is passed on to Post_Video_A under the draft_file key after the
                // progress is hidden.
                intent.putExtra("draft_file", previewActivity.draftFile);
                previewActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void b(final double v) {
        // v is a fraction: 0.427 times 100 is 42.7, which the int cast truncates to 42 for both
        // the log and the progress update.
        Log.d("resp", ""+((int) (v * 100)));
        previewActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApiClient.updateProgress((int) (v * 100));
            }
        });
    }

    @Override
    public void c(Exception e) {
        Log.d("resp",e.toString());
        previewActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding the progress and showing the toast share one try block, so an exception
                // in either one is ignored.
                try {
                    ApiClient.hideProgress();
                    Toast.makeText(previewActivity, "Try Again", Toast.LENGTH_SHORT).show();
                }catch (Exception r){}
            }
        });
    }
}
