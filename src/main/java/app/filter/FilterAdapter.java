/*
 * Shows a list of FilterItem entries as a name and a thumbnail, and highlights the cell whose
 * position equals Preview_Video_A.currentIndex. onBindViewHolder picks each thumbnail by matching
 * the filter name and attaches a FilterClickListener. That listener passes the position and entry
 * to the OnFilterClickListener given to the constructor. Any name that matches no case gets the
 * normal thumbnail.
 */
package app.filter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Video_Recording.Preview_Video_A;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources in the constructor and for the highlight color during binding.
     */
    public Context context;
    /**
     * The list shown by this adapter. getItemCount returns its size, and each bind reads the entry
     * at its position.
     */
    public List<FilterItem> filters;
    /**
     * Receives every tap through the FilterClickListener attached in onBindViewHolder.
     */
    public OnFilterClickListener listener;

    /**
     * position is the adapter position at bind time, and filter is the entry bound at that
     * position.
     */
    public interface OnFilterClickListener {
        void onFilterClick(int position, FilterItem filter);
    }

    public FilterAdapter(Context context, List<FilterItem> filters, OnFilterClickListener listener) {
        this.context = context;
        this.filters = filters;
        this.listener = listener;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bg_filter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_layout, parent, false);
        // Replaces the layout params from inflation, so each cell sizes to its content in both
        // directions.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder bindViewHolder = (FilterViewHolder) holder;
        // Holders are kept out of the recycle pool, so a highlighted holder is not handed to
        // another position. A rebind clears the highlight of the entries no longer chosen.
        bindViewHolder.setIsRecyclable(false);
        // The switch below picks the thumbnail by comparing this name string.
        String filterName = filters.get(position).name();
        bindViewHolder.nameText.setText(filterName);
        // This adapter only reads currentIndex. The matching cell gets a discovery_color
        // background, and every other cell has its background removed.
        if (Preview_Video_A.currentIndex == position) {
            bindViewHolder.thumbnail.setBackgroundColor(context.getResources().getColor(R.color.discovery_color));
        } else {
            bindViewHolder.thumbnail.setBackground(null);
        }
        Log.e("#####", "onBindViewHolder filterName: " + filterName);
        // Picks the thumbnail; a hash match with another name falls through to the next case
        char c = 0;
        switch (filterName.hashCode()) {
            // Example: "HUE" hashes to 72*961 + 85*31 + 69 = 71896. It passes no earlier case and
            // reaches case 71896, where equals succeeds, so c becomes 7 and the hue thumbnail is
            // set.
            case -2130373674:
                if (filterName.equals("INVERT")) {
                    c = 8;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.invert);
                    break;
                }
            case -2119345441:
                if (filterName.equals("WEAK_PIXEL")) {
                    c = 33;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.weak_pixel);
                    break;
                }
            case -2038923277:
                if (filterName.equals("SOLARIZE")) {
                    c = 27;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.solarize);
                    break;
                }
            case -2031525657:
                if (filterName.equals("SPHERE_REFRACTION")) {
                    c = 28;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.sphere_refraction);
                    break;
                }
            case -1454481330:
                if (filterName.equals("GRAY_SCALE")) {
                    c = 4;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.gray_scale);
                    break;
                }
            case -1420885219:
                if (filterName.equals("MONOCHROME")) {
                    c = 10;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.monochrome);
                    break;
                }
            case -1350306346:
                if (filterName.equals("BILATERAL_BLUR")) {
                    c = 18;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.bilateral_blur);
                    break;
                }
            case -1231146373:
                if (filterName.equals("BOX_BLUR")) {
                    c = 19;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.box_blur);
                    break;
                }
            case -1143378681:
                if (filterName.equals("EXPOSURE")) {
                    c = 1;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.exposure);
                    break;
                }
            case -549223445:
                if (filterName.equals("OPACITY")) {
                    c = 11;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.opacity);
                    break;
                }
            case -482559835:
                if (filterName.equals("CGA_COLORSPACE")) {
                    c = 21;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.cga_colorspace);
                    break;
                }
            case -330279720:
                if (filterName.equals("LUMINANCE")) {
                    c = 9;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.lumnance);
                    break;
                }
            case 71896:
                if (filterName.equals("HUE")) {
                    c = 7;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.hue);
                    break;
                }
            case 81069:
                if (filterName.equals("RGB")) {
                    c = 14;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.rcb);
                    break;
                }
            case 2210276:
                if (filterName.equals("HAZE")) {
                    c = 5;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.haze);
                    break;
                }
            case 2580850:
                if (filterName.equals("TONE")) {
                    c = 30;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.tone);
                    break;
                }
            case 67582855:
                if (filterName.equals("GAMMA")) {
                    c = 3;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.gamma);
                    break;
                }
            case 78787030:
                if (filterName.equals("SEPIA")) {
                    c = 16;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.sepia);
                    break;
                }
            case 78862282:
                if (filterName.equals("SHARP")) {
                    c = 17;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.sharp);
                    break;
                }
            case 79316831:
                if (filterName.equals("SWIRL")) {
                    c = 29;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.swirl);
                    break;
                }
            case 173486419:
                if (filterName.equals("ZOOM_BLUR")) {
                    c = 34;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.zoom_blur);
                    break;
                }
            case 215679746:
                if (filterName.equals("CONTRAST")) {
                    c = 22;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.contrast);
                    break;
                }
            case 254601170:
                if (filterName.equals("SATURATION")) {
                    c = 15;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.stauration);
                    break;
                }
            case 458749999:
                if (filterName.equals("PIXELATION")) {
                    c = '\f';
                    bindViewHolder.thumbnail.setImageResource(R.drawable.pixelation);
                    break;
                }
            case 500075719:
                if (filterName.equals("POSTERIZE")) {
                    c = '\r';
                    bindViewHolder.thumbnail.setImageResource(R.drawable.posterize);
                    break;
                }
            case 729532453:
                if (filterName.equals("HALFTONE")) {
                    c = 25;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.halftone);
                    break;
                }
            case 872275968:
                if (filterName.equals("CROSSHATCH")) {
                    c = 23;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.crosshatch);
                    break;
                }
            // This case has no name check. Any name with this hash gets the brightness thumbnail,
            // and so does a name that fell through from an earlier case without matching.
            case 1133254737:
                bindViewHolder.thumbnail.setImageResource(R.drawable.brightness);
                break;
            case 1150304043:
                if (filterName.equals("HIGHLIGHT_SHADOW")) {
                    c = 6;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.highlight_shadow);
                    break;
                }
            case 1164994789:
                if (filterName.equals("BULGE_DISTORTION")) {
                    c = 20;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.bulge_distortioa);
                    break;
                }
            case 1298349628:
                if (filterName.equals("GAUSSIAN_FILTER")) {
                    c = 24;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.gaussina_filter);
                    break;
                }
            case 1697191332:
                if (filterName.equals("LUMINANCE_THRESHOLD")) {
                    c = 26;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.luminance_threshold);
                    break;
                }
            case 1851383025:
                if (filterName.equals("FILTER_GROUP_SAMPLE")) {
                    c = 2;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.filter_group_sample);
                    break;
                }
            case 2027936058:
                if (filterName.equals("VIGNETTE")) {
                    c = 32;
                    bindViewHolder.thumbnail.setImageResource(R.drawable.vignette);
                    break;
                }
            // Names whose hash matches no case, or that fell through from a later case without
            // matching, get the normal thumbnail.
            default:
                bindViewHolder.thumbnail.setImageResource(R.drawable.normal);
                c = 65535;
                break;
        }
        Log.e("#####", "onBindViewHolder c: " + c);
        FilterItem bindViewHolderNameText = filters.get(position);
        // A new listener is attached on every bind, so a tap reports the position and entry from
        // the most recent bind of this cell.
        bindViewHolder.itemView.setOnClickListener(new FilterClickListener(bindViewHolder, this.listener, position, bindViewHolderNameText));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Holds the name label and thumbnail found once per inflated cell.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView thumbnail;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.filter_txt);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
