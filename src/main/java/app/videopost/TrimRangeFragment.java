package app.videopost;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaltavex.tokindia.R;

import app.data.Prefs;
import app.common.ProfileListener;

/**
 * Fragment that lets the user pick the recording time range
 * with a range bar and then start recording.
 */
public class TrimRangeFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * rangeBar selects the end time, rangeLabel shows it,
     * callback receives the selected end time.
     */
    public View rootView;
    public int startTime = 0;
    /**
     * endTime stays 3 until the right pin moves, so that is what onClick sends by default.
     */
    public int endTime = 3;
    public int totalTime = 0;
    public RangeBar rangeBar;
    public ProfileListener callback;
    public TextView rangeLabel;

    /** Inflates the layout and sets up the range bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recording_time_rang, container, false);
        getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // startTime is read from the "end_time" argument, so the earlier end time becomes the
            // lowest value the right pin may take. Without arguments totalTime stays 0.
            startTime = bundle.getInt("end_time");
            totalTime = bundle.getInt("total_time");
        }

        rangeBar = (RangeBar) rootView.findViewById(R.id.seekbar);
        rangeBar.setTickEnd(totalTime);

        /**
         * Keeps the left pin at zero and the right pin not below startTime,
         * then updates the label and the selected end time.
         */
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {

            public void onRangeChangeListener(RangeBar bar, int leftThumbIndex, int rightThumbIndex, String leftThumbValue, String rightThumbValue) {
                Log.d(Prefs.TAG, leftThumbIndex + "");
                Log.d(Prefs.TAG, rightThumbIndex + "");
                Log.d(Prefs.TAG, endTime + "");
                // The left pin is held at 0 and the right pin is pushed back up to startTime. A
                // reset calls this listener again with the new pins, which sets label and endTime.
                if (leftThumbIndex > 0) {
                    rangeBar.setRangePinsByValue(0, rightThumbIndex);
                    return;
                } else if (rightThumbIndex < startTime) {
                    rangeBar.setRangePinsByValue(0, startTime);
                    return;
                }
                // The label shows the right index over the total, e.g. 7s/15s.
                rangeLabel.setText(rightThumbIndex + "s/" + totalTime + "s");
                endTime = rightThumbIndex;
            }
        });
        rangeLabel = (TextView) rootView.findViewById(R.id.range_txt);
        rootView.findViewById(R.id.start_recording_layout).setOnClickListener(this);
        return rootView;
    }

    public TrimRangeFragment(ProfileListener listener) {
        this.callback = listener;
    }

    /**
     * Sends the selected end time to the callback and closes the fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_recording_layout:
                Bundle bundle = new Bundle();
                bundle.putInt("end_time", endTime);
                // The callback receives the bundle before dismiss() is called.
                callback.onResult( bundle);
                dismiss();
                break;
        }
    }
}
