/*
 * Shows one card for each file path in videoPaths, with a thumbnail, an underlined file name and
 * play, share and delete buttons. getItem returns the position, not the path, so the click
 * handlers read paths from videoPaths by index. Share passes the path to MediaScannerConnection
 * with a ScanCompletedListener tagged "Share". Delete goes through DeleteClickListener and
 * ConfirmDeleteListener, which remove the entry from videoPaths and call notifyDataSetChanged on
 * this adapter. Card colours follow a pattern that repeats every four rows.
 */
package app.videos.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zaltavex.tokindia.R;

import com.bumptech.glide.Glide;
import app.common.ApiClient;

import java.io.File;
import java.util.ArrayList;

public class DownloadedVideoAdapter extends BaseAdapter {
    /**
     * This activity context is also used by the click handlers and ConfirmDeleteListener for
     * Glide, drawables, colours, startActivity and Toasts.
     */
    public Context context;
    /**
     * Each adapter inflates with its own activity's context.
     */
    public LayoutInflater inflater;
    /**
     * The list is the caller's own object, since the constructor assigns it directly, so removals
     * made by ConfirmDeleteListener change the caller's list too.
     */
    public ArrayList<String> videoPaths;


    public DownloadedVideoAdapter(Activity activity, ArrayList<String> arrayList) {
        new MediaMetadataRetriever();
        this.videoPaths = arrayList;
        this.context = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.videoPaths.size();
    }

    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    @SuppressLint({"ResourceType"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view passed in is ignored, so each call inflates a fresh row. Inflating
        // with a null parent means the root's XML layout params are not applied.
        View inflate = inflater.inflate(R.layout.list_favouritevideo_n, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txttitle);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView1);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.btnShare);
        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.btnDelete);
        ImageView imageView4 = (ImageView) inflate.findViewById(R.id.btnPlay);
        CardView  cardView  = (CardView)  inflate.findViewById(R.id.card_1);
        LinearLayout llBottomCard = (LinearLayout) inflate.findViewById(R.id.bottom);
        View layout = inflate.findViewById(R.id.view);
        // For any i in 0 to size minus 1 this equals i, and the handlers below capture it as the
        // row's index.
        final int count = i % videoPaths.size();
        Glide.with(this.context).load(videoPaths.get(count)).centerCrop().into(imageView);

        String path = videoPaths.get(count);
        long length = new File(path).length();
        long j = length / 1024;
        // The underline spans the whole file name. For example, a 12-character name gets the span
        // from 0 to 12.
        SpannableString spannableString = new SpannableString(new File(videoPaths.get(count)).getName());
        spannableString.setSpan(new UnderlineSpan(), 0, new File(videoPaths.get(count)).getName().length(), 0);
        textView.setText(spannableString);
        textView.setSelected(true);
        imageView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String str = (String) ApiClient.listFiles("/My Videos/").get(count);
                new Bundle().putString("key", str);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(str), "video/*");
                context.startActivity(Intent.createChooser(intent, "Play video"));
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DownloadedVideoAdapter.this.notifyDataSetChanged();

                String   videoToBeShared = DownloadedVideoAdapter.this.videoPaths.get(count);
                Context mContext = DownloadedVideoAdapter.this.context;
                // The MIME type array is null, and the result is handled in ScanCompletedListener,
                // tagged "Share".
                MediaScannerConnection.scanFile(mContext, new String[]{videoToBeShared}, (String[]) null, new ScanCompletedListener(DownloadedVideoAdapter.this, "Share"));
                DownloadedVideoAdapter.this.notifyDataSetChanged();
            }
        });
        // The delete listener captures count, so the confirmation acts on the path at that index
        // when it runs.
        imageView3.setOnClickListener(new DeleteClickListener(this, count));

        Glide.with(this.context).load(videoPaths.get(count)).centerCrop().into(imageView);

        // The style repeats every four rows. Rows 0 and 3 get creation_fill_1 with white icons,
        // and rows 1 and 2 get creation_fill_2 with colorPrimary icons. For example, row 5 gives 1
        // and row 7 gives 3.
        switch (count % 4) {
            case 0:
            case 3:
                cardView.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.creation_fill_1));
                llBottomCard.setBackgroundColor(ContextCompat.getColor(this.context, R.color.creation_fill));
                imageView2.setColorFilter(ContextCompat.getColor(this.context, R.color.white));
                imageView3.setColorFilter(ContextCompat.getColor(this.context, R.color.white));
                layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                break;
            case 1:
            case 2:
                cardView.setBackgroundDrawable(ContextCompat.getDrawable(this.context, R.drawable.creation_fill_2));
                llBottomCard.setBackgroundColor(ContextCompat.getColor(this.context, R.color.discovery_color));
                imageView2.setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimary));
                imageView3.setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimary));
                layout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
                break;
        }
        return inflate;
    }

}
