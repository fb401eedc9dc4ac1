/*
 * Handles the profile screen's popup menu, where each of three item ids starts a different flow.
 * Edit profile and settings each swap a new fragment into the MainMenuFragment container with
 * slide animations and a back-stack entry. Edit profile also gets a BackResultListener, so its
 * results reach ProfileFragment.onEditProfileResult. Logout builds a full-screen, bottom-anchored
 * confirmation dialog whose buttons either dismiss it or run LogoutClickListener.
 */
package app.menu;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaltavex.tokindia.R;

import app.main.ui.settings.SettingsFragment;

public class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ProfileFragment fragment;

    public MainMenuItemListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.edit_Profile_id) {
            EditProfileFragment editProfileFragment = new EditProfileFragment(new BackResultListener(fragment));
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first pair animates this replace; pressing back pops the entry added below and
            // reverses the swap with the second pair.
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
            transaction.addToBackStack(null);
            transaction.replace(R.id.MainMenuFragment, editProfileFragment);
            transaction.commit();
        } else if (itemId == R.id.logout_id) {
            // attachToRoot is false, so the layout takes the parent's params without being added
            // to the content view; the dialog holds it instead.
            final View customLayout = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_alert_dialog, (ViewGroup) fragment.getView().findViewById(android.R.id.content), false);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.P.o = customLayout;
            AlertDialog dialog = builder.a();
            // Set before show so the slide-in also runs on the first display.
            dialog.setOnShowListener(new DialogSlideInListener(fragment, dialog));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Bottom gravity and the transparent background below leave only the custom layout
            // visible, anchored to the bottom of the screen.
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            customLayout.findViewById(R.id.btn_cancel_button).setOnClickListener(new DialogDismissListener(fragment, dialog));
            customLayout.findViewById(R.id.btn_log_out).setOnClickListener(new LogoutClickListener(fragment));
            dialog.show();
        } else if (itemId == R.id.setting_id) {
            SettingsFragment settingsFragment = new SettingsFragment();
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
            transaction.addToBackStack(null);
            transaction.replace(R.id.MainMenuFragment, settingsFragment);
            transaction.commit();
        }
        // Returns true for every click, matched or not, so the menu treats it as handled.
        return true;
    }
}
