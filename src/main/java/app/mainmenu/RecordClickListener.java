/*
 * Handles taps on the record tab. If storage, audio or camera permission is missing, it asks for
 * all four permissions with request code 2 and stops. Once all four are granted, it prepares the
 * recording state and opens Video_Recoder_A for a logged-in user. A user who is not logged in gets
 * a toast.
 */
package app.mainmenu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Video_Recording.Video_Recoder_A;

import app.common.ApiClient;
import app.data.Prefs;

public class RecordClickListener implements View.OnClickListener {
    public final MainMenuFragment mainMenu;
    public RecordClickListener(MainMenuFragment mainMenu) {
        this.mainMenu = mainMenu;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {

        // All four permissions must be granted. If any is missing, this click only passes the same
        // list to mainMenu.requestPermissions with code 2.
        boolean hasPermission = MainMenuFragment.hasPermissions(mainMenu.context,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        if (!hasPermission) {
            mainMenu.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 2);
        } else
            hasPermission = true;

        // On the branch that requests permissions, hasPermission is still false, so nothing below
        // runs on that click. The user must tap again after granting.
        if (hasPermission) {

            // Runs for every user holding all four permissions, whether logged in or not, because
            // it comes before the is_login check.
            ApiClient.prepareRecording(Prefs.recordingInfo);
            boolean isLogin = Prefs.sharedPreferences.getBoolean("is_login", false);
            if (isLogin) {
                Intent in = new Intent(mainMenu.getActivity(), Video_Recoder_A.class);
                mainMenu.startActivity(in);
                mainMenu.getActivity().overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
            } else
                Toast.makeText(mainMenu.context, "You have to login First", Toast.LENGTH_SHORT).show();
        }

    }
}
