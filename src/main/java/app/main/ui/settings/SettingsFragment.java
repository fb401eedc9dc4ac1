/*
 * Shows the settings layout, whose only active control is the Goback view; tapping it hands Back
 * to the hosting activity.
 */
package app.main.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaltavex.tokindia.R;

/**
 * The settings page opened from the profile menu; it holds only a back control.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        view.findViewById(R.id.Goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Goes through the activity's Back handling, so it ends up wherever a system Back
                // press would.
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
