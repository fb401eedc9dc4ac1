/*
 * Inflates the layout that layout() returns, stores the launching intent in a static field, and
 * commits a new MainMenuFragment into the R.id.MainMenuFragment container. Activity results and
 * Back presses are then passed on to the fragments. A subclass can swap the layout by overriding
 * layout(), but that layout must still contain the container, because onCreate looks it up and
 * sets a MenuClickListener on it.
 */
package com.zaltavex.tokindia.Main_Menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zaltavex.tokindia.R;

import app.mainmenu.MainMenuFragment;
import app.mainmenu.MenuClickListener;

/**
 * Hosts MainMenuFragment in R.id.MainMenuFragment. Back goes to the menu's page first.
 */
public class MainMenuActivity extends AppCompatActivity {
    public static Intent intent;
    public static String token;
    public MainMenuFragment mainMenuFragment;

    /**
     * Overridable hook, read once by onCreate before anything else is set up; Home_Activity
     * returns its own layout here.
     */
    public int layout() {
        return R.layout.activity_main_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        // Static, so it can be read without an instance; each onCreate overwrites it with the
        // newest launch intent.
        intent = getIntent();
        mainMenuFragment = new MainMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.MainMenuFragment, mainMenuFragment).commit();
        findViewById(R.id.MainMenuFragment).setOnClickListener(new MenuClickListener(this));
    }

    // The crop result (EditProfileFragment starts the cropper from this activity) goes to the
    // fragment on top of the container.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // findFragmentById returns the fragment most recently added to the container, which may be
        // a page pushed over the menu rather than mainMenuFragment.
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.MainMenuFragment);
        if (top != null) {
            top.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity's default Back (finishing) runs only when the fragment's onBackPressed
        // returns false.
        if (!mainMenuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
