package app.videos.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zaltavex.tokindia.Glob;

/** Once the media scanner has the file, offers it to the apps that share videos (as SavedVideoAdapter.shareVideo). */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DownloadedVideoAdapter adapter;

    public ScanCompletedListener(DownloadedVideoAdapter adapter, String message) {
        this.adapter = adapter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The shared text is the app name and app link from Glob.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Created By : " + Glob.app_link);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, path);
        shareIntent.putExtra(Intent.EXTRA_TITLE, path);
        // The content URI handed back by the scanner, not the file path, is what receiving apps
        // read.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }
}
