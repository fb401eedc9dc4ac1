package app.menu;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.zaltavex.tokindia.R;

/**
 * Swaps tab icons between selected and idle versions for the tabs at positions 0 and 1.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ProfileTabsFragment fragment;
    public TabSelectionListener(ProfileTabsFragment fragment) {
        this.fragment = fragment;
    }

    // shows the selected icon for the tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view=tab.getCustomView();
        ImageView imageView=view.findViewById(R.id.image);
        // Only positions 0 and 1 have icons here. Any other tab keeps its current image.
        if(tab.getPosition()==0){
            imageView.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_my_video_selected));
        }else if(tab.getPosition()==1){
            imageView.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_liked_video_selected));
        }
        tab.setCustomView(view);
    }

    // shows the deselected icon for the tab
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view=tab.getCustomView();
        ImageView imageView=view.findViewById(R.id.image);
        if(tab.getPosition()==0){
            imageView.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_my_video_gray));
        }else if(tab.getPosition()==1){
            imageView.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_liked_video_deselected));
        }
        tab.setCustomView(view);
    }

    /**
     * Left empty, so this callback changes no icon.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
