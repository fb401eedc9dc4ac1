/*
 * Binds FollowUser entries into item_following cards. Each bind fills in the name, the avatar
 * through Picasso and the handle. When showFollowButton is set, it also fills in an action label
 * chosen from the list type and follow status. Clicks on the card and on the label go through
 * ItemClickListener and ItemActionListener to one ItemActionCallback, which receives the clicked
 * view, the bound position and the user.
 */
package app.following;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class FollowingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String listType;
    /**
     * This list is shared with the owning fragment, and getItemCount reads its current size on
     * each call.
     */
    public ArrayList<FollowUser> users;
    public FollowingAdapter.ItemActionCallback listener;

    public FollowingAdapter(Context mContext, String type, ArrayList<FollowUser> mlist, ItemActionCallback itemActionCallback) {
        this.context = mContext;
        this.listType = type;
        this.users = mlist;
        this.listener = itemActionCallback;
    }

    /**
     * Implementers tell a card tap from an action-label tap by checking the clicked view's id.
     */
    public interface ItemActionCallback {
        void onItemAction(View view, int position, FollowUser user);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following, parent, false);
        // Each row is made to fill the list's width and wrap its content's height.
        RecyclerView.LayoutParams linearParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(linearParams);
        return new FollowHolder(v);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FollowHolder followHolder = (FollowHolder) holder;

        // The holder is marked not recyclable, so RecyclerView keeps it out of its reuse pool.
        followHolder.setIsRecyclable(false);

        FollowUser user = users.get(position);

        followHolder.nameText.setText(user.firstName + " " + user.lastName);

        // The placeholder drawable shows until Picasso has loaded the picture, and no load
        // callback is given.
        RequestCreator requestCreator = Picasso.with(context).load(user.profilePic);
        requestCreator.placeholder(R.drawable.profile_image_placeholder);
        requestCreator.into(followHolder.avatar, null);

        followHolder.handleText.setText(user.handle);

        if (user.showFollowButton) {

            followHolder.actionText.setVisibility(View.VISIBLE);

            // In the following list, any status other than "0" shows "Following". In the followers
            // list, the same status shows "Friends". A status of "0" shows "Follow" in both.
            if (listType.equals("following")) {

                if (!user.followStatus.equals("0"))
                    followHolder.actionText.setText("Following");
                else
                    followHolder.actionText.setText("Follow");
            } else {
                if (!user.followStatus.equals("0"))
                    followHolder.actionText.setText("Friends");
                else
                    followHolder.actionText.setText("Follow");
            }

            // Both list types use the same background and text colour.
            followHolder.actionText.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_following_button_background));
            followHolder.actionText.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color));
        } else {
            // GONE also removes the label's space from the row layout.
            followHolder.actionText.setVisibility(View.GONE);
        }

        // New listeners are built on every bind, so each one carries the position and user from
        // that bind.
        FollowUser clickedUser = users.get(position);
        ItemClickListener listener1 = new ItemClickListener(followHolder, listener, position, clickedUser);
        followHolder.cardLayout.setOnClickListener(listener1);

        ItemActionListener actionListener = new ItemActionListener(followHolder, listener, position, clickedUser);
        followHolder.actionText.setOnClickListener(actionListener);

    }

    /**
     * Looks up the row's views once by id; handleText is the view with id user_id.
     */
    public class FollowHolder extends RecyclerView.ViewHolder {

        public CardView cardLayout;
        public ImageView avatar;
        public TextView nameText, handleText, actionText;

        public FollowHolder(View v) {
            super(v);
            this.cardLayout = (CardView) v.findViewById(R.id.mainlayout);
            this.avatar = (ImageView) v.findViewById(R.id.user_image);
            this.nameText = (TextView) v.findViewById(R.id.user_name);
            this.handleText = (TextView) v.findViewById(R.id.user_id);
            this.actionText = (TextView) v.findViewById(R.id.action_txt);

        }
    }
}
