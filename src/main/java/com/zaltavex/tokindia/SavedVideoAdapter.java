/*
 * Grid adapter over a list of video file paths. For each row, getView shows the file name and its
 * size in KB or MB. It reads the duration through one shared MediaMetadataRetriever and has Glide
 * load an image. It then wires three buttons. Play starts Videoview with a path from a fresh
 * folder listing, and share scans the file and opens a share chooser. Delete asks for confirmation
 * in a dialog, then deletes the file, drops its entry and refreshes the grid. getItem returns the
 * position itself, not the path.
 */
package com.zaltavex.tokindia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SavedVideoAdapter extends BaseAdapter {

    /**
     * Each adapter inflates with its own activity's context.
     */
    private LayoutInflater inflater = null;
    /**
     * One retriever is shared by every getView call, and each setDataSource replaces the previous
     * source. getView must therefore stay on one thread. MyAlbumActivity releases it when it is
     * destroyed.
     */
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /**
     * Kept by reference, not copied; confirmed deletions remove entries from it directly, and
     * getCount follows its size.
     */
    ArrayList<String> videoList;
    Context context;

    /**
     * mainActivity must be an Activity. It is used to start activities without
     * FLAG_ACTIVITY_NEW_TASK and as the context of the delete dialog.
     */
    public SavedVideoAdapter(Activity mainActivity,
                             ArrayList<String> discoverAll) {
        videoList = discoverAll;
        context = mainActivity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    /**
     * Returns the position boxed as an Integer rather than the path.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder = new Holder();
        // A fresh row is inflated on each call and convertView is not used, so every row gets its
        // own new holder and listeners.
        View rowView = inflater.inflate(R.layout.item_album_video_list, null);

        holder.txtTitle = (TextView) rowView.findViewById(R.id.txttitle);
        holder.txtTime = (TextView) rowView.findViewById(R.id.txtTime);
        holder.txtSize = (TextView) rowView.findViewById(R.id.txtSize);
        holder.img = (ImageView) rowView.findViewById(R.id.imageView1);
        holder.btnShare = (ImageView) rowView.findViewById(R.id.btnShare);
        holder.btnDelete = (ImageView) rowView.findViewById(R.id.btnDelete);
        holder.imgplay = (ImageView) rowView.findViewById(R.id.btnPlay);

        String videoPath = videoList.get(position);
        String strVideoDecodePath = Androtech.substringBetween(videoPath, Androtech.strAppFolder + "/", ".mp4");
        System.out.println("okko--" + strVideoDecodePath);

        String strVideoSizeInKB;
        // File.length gives 0 for a missing file, so such a row shows 0KB.
        long size = new File(videoPath).length();

        // Integer division truncates at each step. For example, 3,500,000 bytes gives 3417 KB,
        // which is over 1024, so 3417 / 1024 shows 3MB. A file of exactly 1024 KB still shows
        // 1024KB.
        int size2 = (int) (size / 1024);

        if (size2 > 1024) {
            strVideoSizeInKB = size2 / 1024 + "MB";

            holder.txtSize.setText(strVideoSizeInKB);
        } else {
            strVideoSizeInKB = size2 + "KB";
            holder.txtSize.setText(strVideoSizeInKB);
        }


        // The title is the last path segment, the file name with its extension.
        holder.txtTitle.setText(new SpannableString(new File(videoList.get(position)).getName()));

        try {

            // setDataSource replaces the retriever's previous source. A missing duration makes
            // parseLong throw on null, and any failure here shows unknown instead.
            retriever.setDataSource(context, Uri.parse(videoList.get(position)));
            String time = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            long timeInMillisec = Long.parseLong(time);
            String duration = Androtech.milliSecondsToTimer(timeInMillisec);

            holder.txtTime.setText(duration);

        } catch (Exception ex) {
            holder.txtTime.setText("unknown");
        }


        holder.imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path comes from a new listing of the app folder at tap time, not from
                // videoList, and is sent as the url extra.
                String path = (String) Androtech.listAllVideo(Androtech.strAppFolder).get(position);

                MyAlbumActivity.clickCheck = true;
                Bundle bundle = new Bundle();
                bundle.putString("key", path);

                Intent i = new Intent(context, Videoview.class);
                i.putExtra("url", path);
                context.startActivity(i);
            }
        });
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing uses the path stored in videoList for this position.
                shareVideo("Share", videoList.get(position));
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog uses a translucent theme with no title and a transparent
                // background, and tapping outside it cancels.
                final Dialog dialog = new Dialog(context,
                        android.R.style.Theme_Translucent);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_confirmation);

                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                TextView delete_yes = (TextView) dialog.findViewById(R.id.delete_yes);
                delete_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A file that exists but can't be deleted keeps its entry. Otherwise the
                        // entry is removed, and the scan broadcast lets the media store catch up.
                        File to = new File(videoList.get(position));
                        if (to.exists() && !to.delete()) {
                            Toast.makeText(context, "Video not deleted", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            return;
                        }
                        // position was captured when this row was built. notifyDataSetChanged
                        // makes the grid call getView again, so the remaining rows get listeners
                        // with their shifted positions.
                        videoList.remove(position);
                        context.sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                .fromFile(new File(String.valueOf(to)))));
                        notifyDataSetChanged();
                        // When the last video is deleted, a toast reports that none are left.
                        if (videoList.size() == 0) {
                            Toast.makeText(context, "No Video Found..", Toast.LENGTH_LONG).show();
                        }

                        dialog.dismiss();

                    }

                });
                TextView delete_no = (TextView) dialog.findViewById(R.id.delete_no);
                delete_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }

        });


        // Glide loads the path into the row image, cropped to fill it, with the launcher icon
        // shown until the load finishes and a cross-fade when it arrives.
        Glide.with(context).load(videoList.get(position))
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.img);
        System.gc();
        return rowView;
    }

    /**
     * Holds one row's views only while getView fills them; it is not attached to the row, so it is
     * never reused.
     */
    public class Holder {
        TextView tv;
        TextView txtTitle;
        TextView txtTime, txtSize;
        ImageView img;
        ImageView btnShare;
        ImageView btnDelete;
        public ImageView imgplay;
    }

    /**
     * Once the scan of filename completes, a chooser opens. The share carries the scanned path as
     * subject and title, the app name and link as text, and the scan's content Uri as the stream.
     */
    public void shareVideo(final String message, final String filename) {
        // Scan the file first so a content Uri is available for sharing
        MediaScannerConnection.scanFile(context,
                new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    // The uri is null when the file could not be added to the media store, and the
                    // share then carries no stream.
                    public void onScanCompleted(String path, Uri uri) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Created By : " + Glob.app_link);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, path);
                        shareIntent.putExtra(Intent.EXTRA_TITLE, path);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        context.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    }
                });
    }


}
