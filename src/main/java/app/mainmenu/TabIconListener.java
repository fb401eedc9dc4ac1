/*
 * Keeps the bottom tabs' icons and colors in step with the selected page. When a tab is selected,
 * the Home tab switches the bar to the light theme and tabs 1, 3 and 4 to the dark theme, through
 * MainMenuFragment. The chosen tab is then tinted discovery_color with its red icon. When a tab is
 * unselected, it gets back its gray icon and dark gray text. Reselecting changes nothing.
 */
package app.mainmenu;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.zaltavex.tokindia.R;

/**
 * Recolors the custom tab views. Positions 0, 1, 3 and 4 match the tabs built in
 * MainMenuFragment.onActivityCreated, and 2 is never touched.
 */
public class TabIconListener implements TabLayout.OnTabSelectedListener {

    /**
     * Supplies resources, context and both theme methods. Its context field must already be set,
     * which MainMenuFragment.onCreateView does.
     */
    public final MainMenuFragment mainMenu;
    public TabIconListener(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Gives the tab its gray icon and dark gray text. A tab position of 2, or any value outside 0 to 4,
     * changes nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Every tab must have a custom view containing R.id.image and R.id.text. onActivityCreated
        // sets these up before adding this listener.
        View tabView = tab.getCustomView();
        ImageView tabImageView = tabView.findViewById(R.id.image);
        TextView tabTxt = tabView.findViewById(R.id.text);
        // Only tab 0 gets a color filter here, because neither theme method touches tab 0. Tabs 1,
        // 3 and 4 keep their old filter until the theme method run for the newly selected tab
        // resets it.
        if (tab.getPosition() == 0) {
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_home_gray));
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.darkgray));
            tabImageView.setColorFilter(ContextCompat.getColor(mainMenu.context, R.color.darkgray), PorterDuff.Mode.SRC_IN);
        } else if (tab.getPosition() == 1) {
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_discovery_gray1));
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.darkgray));
        } else if (tab.getPosition() == 3) {
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_notification_gray));
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.darkgray));
        } else if (tab.getPosition() == 4) {
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_profile_gray));
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.darkgray));
        }
        // The same view is set back as the custom view, as every tab update in this package does.
        tab.setCustomView(tabView);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        ImageView tabImageView = tabView.findViewById(R.id.image);
        TextView tabTxt = tabView.findViewById(R.id.text);
        // The theme method runs first because it also recolors tabs 1, 3 and 4, including the
        // chosen one. For example, selecting tab 4 makes applyDarkTabTheme set it to darkgray, and
        // the lines after it turn it discovery_color. Position 2 matches no branch and keeps its
        // look.
        if (tab.getPosition() == 0) {
            mainMenu.applyLightTabTheme();
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_home_gray_red));
            tabImageView.setColorFilter(ContextCompat.getColor(mainMenu.context, R.color.discovery_color), PorterDuff.Mode.SRC_IN);
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.discovery_color));
        } else if (tab.getPosition() == 1) {
            mainMenu.applyDarkTabTheme();
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_discover_red));
            tabImageView.setColorFilter(ContextCompat.getColor(mainMenu.context, R.color.discovery_color), PorterDuff.Mode.SRC_IN);
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.discovery_color));
        } else if (tab.getPosition() == 3) {
            mainMenu.applyDarkTabTheme();
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_notification_red));
            tabImageView.setColorFilter(ContextCompat.getColor(mainMenu.context, R.color.discovery_color), PorterDuff.Mode.SRC_IN);
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.discovery_color));
        } else if (tab.getPosition() == 4) {
            mainMenu.applyDarkTabTheme();
            tabImageView.setImageDrawable(mainMenu.getResources().getDrawable(R.drawable.ic_profile_gray_red));
            tabImageView.setColorFilter(ContextCompat.getColor(mainMenu.context, R.color.discovery_color), PorterDuff.Mode.SRC_IN);
            tabTxt.setTextColor(mainMenu.context.getResources().getColor(R.color.discovery_color));
        }
        tab.setCustomView(tabView);
    }
}
