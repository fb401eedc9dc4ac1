/*
 * Shows inbox entries as rows with the sender name, the message, an avatar and a relative date,
 * and filters them by name. items and filteredItems start as the same list instance, so when the
 * owner refills that list and calls notifyDataSetChanged, the rows change with it. getFilter
 * builds a name-matched list and publishResults swaps it in as filteredItems. After a non-empty
 * query, filteredItems is a separate list, so later changes to items show only once another filter
 * result is published.
 */
package app.inbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Prefs;

import com.zaltavex.tokindia.R;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public Context context;

    public ArrayList<InboxItem> items = new ArrayList<>();

    /**
     * Rows are drawn from this list, not from items, through getItemCount and onBindViewHolder.
     */
    public ArrayList<InboxItem> filteredItems = new ArrayList<>();

    public final ItemSelectListener itemSelectListener;

    public final ItemClickListener itemClickListener;

    public Integer dayOfMonth = 0;

    public InboxAdapter(Context context, ArrayList<InboxItem> fItems, ItemSelectListener itemSelectListener, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = fItems;
        // Both fields point at the caller's list instance, not a copy.
        filteredItems = fItems;
        this.itemSelectListener = itemSelectListener;
        this.itemClickListener = itemClickListener;
        dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so it gets no layout params from XML; the next
        // line sets full width (-1) and wrap-content height (-2).
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new InboxViewHolder(view);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InboxViewHolder holder = (InboxViewHolder) viewHolder;
        InboxItem message = this.filteredItems.get(position);
        // A recycled holder may still show an earlier row's text, so that text is cleared before
        // the new values are set.
        holder.usernameText.setText(null);
        holder.messageText.setText(null);

        long now = System.currentTimeMillis();
        Date date = null;
        long timeIn;
        try {
            // A date that fails to parse leaves date null and sets timeIn to 0. The difference is
            // then the whole current epoch time, so the row takes the two-day branch and shows an
            // empty string.
            date = Prefs.dateFormat.parse(message.date);
            timeIn = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            timeIn = 0L;
        }
        long difference = now - timeIn;
        holder.usernameText.setText(message.name);
        holder.messageText.setText(message.msg);
        Picasso.with(context).load(message.pic).into(holder.userImage, null);
        // 86400000 ms is 24 hours. A message 3 hours old shows its clock time, for example "03:15
        // PM". A date later than now gives a negative difference and also lands here.
        if (difference < 86400000L) {
            holder.dateText.setText(new SimpleDateFormat("hh:mm a").format(date));
            return;
        }
        // 172800000 ms is 48 hours. Older messages show a calendar date. Anything from 24 up to 48
        // hours old, such as 30 hours (108000000 ms), falls through to "Yesterday".
        if (difference >= 172800000L) {
            holder.dateText.setText(date != null ? new SimpleDateFormat("MMM-dd-yyyy").format(date) : "");
            return;
        }
        holder.dateText.setText("Yesterday");
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    public class InboxViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView messageText;
        public ImageView userImage;
        public TextView usernameText;

        public InboxViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.datetxt);
            this.messageText = (TextView) view.findViewById(R.id.message);
            this.userImage = (ImageView) view.findViewById(R.id.user_image);
            this.usernameText = (TextView) view.findViewById(R.id.username);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list, the same instance as items. The shown
                // list is left to publishResults, on the UI thread.
                ArrayList<InboxItem> results;
                // The match ignores case and accepts any substring of the name, so "ra" keeps
                // "Ravi" and "Tara".
                if (charSequence.toString().isEmpty()) {
                    results = InboxAdapter.this.items;
                } else {
                    ArrayList<InboxItem> tempItems = new ArrayList<>();
                    Iterator<InboxItem> it = InboxAdapter.this.items.iterator();
                    while (it.hasNext()) {
                        InboxItem item = it.next();
                        if (item.name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            tempItems.add(item);
                        }
                    }
                    results = tempItems;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // The adapter has no finer change data, so every row is rebound.
                InboxAdapter.this.filteredItems = (ArrayList) filterResults.values;
                InboxAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public interface ItemClickListener {
    }

    public interface ItemSelectListener {
    }
}
