/*
 * Click listener whose constructor ignores its argument and whose onClick has no statements.
 */
package app.mainmenu;

import android.view.View;

import com.zaltavex.tokindia.Main_Menu.MainMenuActivity;

public class MenuClickListener implements View.OnClickListener {
    public MenuClickListener(MainMenuActivity activity) {
    }

    @Override
    public void onClick(View view) {

    }

}
