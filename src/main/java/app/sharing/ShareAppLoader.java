/*
 * Builds the list of apps that accept a plain-text ACTION_SEND, drops the clipboard-copy entry,
 * sorts the list by label and installs it in VideoActionFragment's grid. The fragment starts run
 * on its own thread, so the package query and the sorting stay off the UI thread. The adapter is
 * attached and the progress bar hidden through runOnUiThread. It reads and writes the fragment's
 * fields context, videoId, recyclerView, progressBar and appAdapter. recyclerView must already be
 * set, which the fragment does before starting the thread.
 */
package app.sharing;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

/**
 * Loads the apps that can share plain text, off the main thread,
 * and shows them in the fragment's list.
 */
public class ShareAppLoader implements Runnable{

    public final VideoActionFragment activity;

    public ShareAppLoader(VideoActionFragment fragment) {
        this.activity=fragment;
    }

    @Override
    public void run() {
        try {
            PackageManager pm=activity.getActivity().getPackageManager();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://google.com");
            // list the apps that can share plain text
            List<ResolveInfo> activities = pm.queryIntentActivities(sharingIntent, 0);

            //remove the copy to clipboard activity
            for (int i = 0; i < activities.size(); i++) {
                // Only the first matching entry is removed; the break also ends the loop right
                // after remove shifts the later entries down one index.
                if (activities.get(i).activityInfo.name.contains("SendTextToClipboardActivity")) {
                    activities.remove(i);
                    break;
                }
            }
            //sort apps with diapay name
            Collections.sort(activities, new ResolveInfo.DisplayNameComparator(pm));
            activity.appAdapter = new ShareAppAdapter(activity.context,activities, new ShareAppAdapter.ShareAppSelectListener() {
                @Override
                public void onItemClick(ResolveInfo info) {
                    Toast.makeText(activity.context, "" + info.activityInfo.name, Toast.LENGTH_SHORT).show();
                    try {
                        ActivityInfo activityInfo = info.activityInfo;
                        ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        launchIntent.setComponent(name);
                        //share the video link with the selected app
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // The chosen app gets the video link built from the fragment's videoId,
                        // sent straight to its component so no chooser is shown.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://api.videoapp.example/" + activity.videoId);
                        shareIntent.setComponent(name);
                        activity.startActivity(shareIntent);
                    } catch (Exception e) {
                    }
                }
            });
            // appAdapter is assigned on the worker thread and read inside this UI-thread runnable,
            // which is posted only after the assignment.
            activity.getActivity().runOnUiThread(new Runnable() {
                @SuppressLint("WrongConstant")
                @Override
                public void run() {
                    activity.recyclerView.setAdapter(activity.appAdapter);
                    activity.progressBar.setVisibility(View.GONE);
                }
            });
        }catch (Exception e){

        }
    }



}
