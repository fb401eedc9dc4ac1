/*
 * Binds two parallel lists of videos to RecyclerView rows. The row count and the thumbnail path
 * come from the second list, while the title and the player's url and name come from the first
 * list at the same position. Each bind also puts two freshly drawn random numbers into the row.
 * Tapping a row first checks for a network connection. It then starts Videoview with the first
 * list's path and name and shows the interstitial held by Videolist, or shows a toast when
 * offline.
 */
package com.zaltavex.tokindia;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

public class LangVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of each row's title and of the extras passed to the player; it is read at the same
     * position as mRecyclerViewItems1, so it must hold at least as many entries.
     */
    private ArrayList<ModelClassForVideoList> mRecyclerViewItems;
    /**
     * Its size is the item count, and each entry's path decides the row image.
     */
    private ArrayList<ModelClassForVideoList1> mRecyclerViewItems1;
    private Context mContext;
    private MediaController mediaController;

    public LangVideoListAdapter(ArrayList<ModelClassForVideoList> mRecyclerViewItems, ArrayList<ModelClassForVideoList1> mRecyclerViewItems1, Context mContext) {
        this.mRecyclerViewItems = mRecyclerViewItems;
        this.mRecyclerViewItems1 = mRecyclerViewItems1;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trendvideo_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ModelClassForVideoList modelClassForVideoList = mRecyclerViewItems.get(position);
        ModelClassForVideoList1 modelClassForVideoList1 = mRecyclerViewItems1.get(position);
        viewHolder.tvVideoListItem.setText("Funny Videos_" + modelClassForVideoList.getStrVideoName());
        // The suffix match is case-sensitive, so a path ending in ".JPG" gets no image load and
        // the recycled row shows the placeholder instead of a previous row's image.
        if (mRecyclerViewItems1.get(position).getStrVideoPath().endsWith(".jpg")) {
            // Glide loads the jpg path into the row image, showing latest_new until the load
            // finishes.
            Glide.with(mContext).load(modelClassForVideoList1.getStrVideoPath().toString()).placeholder(R.drawable.latest_new).into(viewHolder.ivVideoListItem);
        } else {
            viewHolder.ivVideoListItem.setImageResource(R.drawable.latest_new);
        }

        // Random counts in [1000, 5000) and [100, 500)
        Random r = new Random();
        int i1 = r.nextInt(4000) + 1000;
        viewHolder.tv_random_number.setText(""+i1);
        Random r2 = new Random();
        int i2 = r2.nextInt(400) + 100;
        viewHolder.tv_random_number2.setText(""+i2);
        viewHolder.llVideoListItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("postionclick",""+position);
                if (isOnline()){
                    Intent i = new Intent(mContext, Videoview.class);

                    i.putExtra("url", modelClassForVideoList.getStrVideoPath());
                    i.putExtra("video_name", modelClassForVideoList.getStrVideoName());

                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(i);
                    // The ad is shown right after the player is started, through Videolist's
                    // static interstitial field.
                    Videolist.interstitial.showAd();
                }else {
                    Toast.makeText(mContext, "Please Enable Network Connection and Try Again...",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Returns true when an active network is connected or connecting; getActiveNetworkInfo gives
     * null when no network is active, which counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
    @Override
    public int getItemCount() {
        return mRecyclerViewItems1.size();
    }

    /**
     * Looks up each row's views once, when the row is created, so binding only sets their content.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVideoListItem;
        private ImageView ivVideoListItem;
        private CardView llVideoListItemContainer;
        CardView c1;
        private TextView tv_random_number;
        private TextView tv_random_number2;

        public ViewHolder(View itemView) {
            super(itemView);

            tvVideoListItem = (TextView) itemView.findViewById(R.id.tvVideoListItem);
            ivVideoListItem = (ImageView) itemView.findViewById(R.id.ivVideoListItem);
            llVideoListItemContainer = (CardView) itemView.findViewById(R.id.llVideoListItemContainer);
            tv_random_number = (TextView) itemView.findViewById(R.id.tv_random_number);
            tv_random_number2 = (TextView) itemView.findViewById(R.id.tv_random_number2);
        }
    }

}
