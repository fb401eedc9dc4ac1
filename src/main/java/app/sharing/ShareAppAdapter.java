/*
 * Shows a grid of share-target apps. Each ResolveInfo in apps becomes one row, and its icon is
 * loaded through context's PackageManager. A click on a row goes to a ShareAppClickListener
 * carrying that entry, which passes it on to the ShareAppSelectListener given at construction. The
 * list is held by reference, so the item count follows the list the caller passed in.
 */
package app.sharing;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import java.util.List;

public class ShareAppAdapter extends RecyclerView.Adapter {

    public final ShareAppSelectListener listener;
    public final List<ResolveInfo> apps;
    public Context context;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        final ResolveInfo info=apps.get(position);
        // The cast holds because onCreateViewHolder only ever creates ShareAppViewHolder
        // instances.
        ShareAppViewHolder mholder=(ShareAppViewHolder) holder;
        // Marking the holder non-recyclable keeps each bound row tied to its own view instead of
        // that view being reused for another position.
        mholder.setIsRecyclable(false);
        try {
            mholder.itemView.setOnClickListener(new ShareAppClickListener(mholder,listener,position,info));
            mholder.icon.setImageDrawable(info.loadIcon(context.getPackageManager()));
        }catch (Exception e){}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
         return new ShareAppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videosharingapps_layout, null));
    }

    public ShareAppAdapter(Context context,final List<ResolveInfo> apps, final ShareAppSelectListener listener) {
       this.context=context;
        this.apps = apps;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class ShareAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public ShareAppViewHolder( final View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.image);
        }
    }

    public interface ShareAppSelectListener {
        void onItemClick(ResolveInfo info);
    }
}
