/*
 * Click handler for one share-app row that hands its stored ResolveInfo to the selection listener.
 */
package app.sharing;

import android.content.pm.ResolveInfo;
import android.view.View;

public class ShareAppClickListener implements View.OnClickListener{

    public final ResolveInfo info;
    public final ShareAppAdapter.ShareAppSelectListener listener;
    public final int position;

    public ShareAppClickListener(ShareAppAdapter.ShareAppViewHolder holder, ShareAppAdapter.ShareAppSelectListener onclick, int position, ResolveInfo info) {
        // The fields are final, so each bind creates a new listener instance holding that row's
        // own entry.
        this.listener=onclick;
        this.position=position;
        this.info=info;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(info);
    }
}
