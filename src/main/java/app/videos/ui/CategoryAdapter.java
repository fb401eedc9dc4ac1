/*
 * Binds a list of Section objects to title rows and highlights the row whose position equals the
 * static DiscoverFragment.selectedIndex. Each row gets a CategoryClickListener that carries its
 * position. That listener updates selectedIndex, has the fragment rebind its title adapter and
 * loads that section's videos. SectionSelectListener declares no methods; the click listener casts
 * it to DiscoverListenerAdapter to reach the fragment.
 */
package app.videos.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import app.discover.DiscoverFragment;
import app.discover.Section;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<Section> categories;
    public SectionSelectListener listener;

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public CategoryAdapter(Context context, ArrayList<Section> categories, SectionSelectListener listener) {
        this.categories = categories;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        // Marking the holder non-recyclable keeps RecyclerView from reusing it while this flag is
        // set.
        viewHolder.setIsRecyclable(false);
        // Any exception from the lookup or setText is swallowed, which leaves the row without a
        // title or click listener, but the highlight below is still applied.
        try {
            Section category = categories.get(position);
            viewHolder.title.setText(category.title);

            viewHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));

        } catch (Exception e) {

        }

        // The highlight depends only on the static index. For example, with selectedIndex 2, row 2
        // gets color_fil and every other row gets rounded_border.
        if (DiscoverFragment.selectedIndex == position)
            viewHolder.container.setBackgroundResource(R.drawable.color_fil);
        else
            viewHolder.container.setBackgroundResource(R.drawable.rounded_border);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it applies the row's XML layout params
        // and leaves attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_title, parent, false);
        return new CategoryViewHolder(v);
    }

    public interface SectionSelectListener {
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LinearLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tvCategoryTitle);
            container = (LinearLayout) itemView.findViewById(R.id.linear);
        }
    }
}
