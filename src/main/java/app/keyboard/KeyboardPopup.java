/*
 * Measures the soft keyboard's height with a popup window and moves a video screen's bottom layout
 * above the keyboard. The constructor inflates the popup content, makes the popup zero-width and
 * full-height with resize input mode, and registers a global-layout listener on the content view.
 * Each layout pass runs calculateShift, which subtracts the visible frame's bottom from the
 * display height, stores nonzero results per orientation and passes the height to
 * updateBottomMargin. That method acts only once listener has been set, and it treats listener as
 * WatchVideos_F.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.data.Prefs;

public class KeyboardPopup extends PopupWindow {

    public View popupView;
    public View rootView;
    public KeyboardListener listener;
    public int portraitKeyboardHeight;
    public int landscapeKeyboardHeight;
    public Activity activity;

    public KeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        // set content
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);
        // These flags keep the keyboard open while the popup shows, and make the keyboard resize
        // the popup's window rather than pan it.
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // get root view
        rootView = activity.findViewById(android.R.id.content);

        // set width to 0
        setWidth(0);

        // set height to MATCH_PARENT
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if(popupView != null) {
                    calculateShift();
                }
            }
        });


    }
    private void calculateShift() {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        int screenHeight = size.y;
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int orientation = activity.getResources().getConfiguration().orientation;
        // The gap between the display height and the visible frame's bottom is read as the
        // keyboard. For example, a 1920 px display with the frame ending at 1200 gives 720.
        int keyboardHeight = screenHeight - rect.bottom;
        if (keyboardHeight == 0) {
            keyboardHeight = 0;
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitKeyboardHeight = keyboardHeight;


            } else {
                landscapeKeyboardHeight = keyboardHeight;


            }
        }
        updateBottomMargin(keyboardHeight, orientation);

    }

    /**
     * Sets bottomLayout's bottom margin to keyboardHeight plus the fragment's bottomMarginOffset.
     * The new params keep the layout's current width and height. Nothing happens while listener is
     * null.
     */
    public final void updateBottomMargin(int keyboardHeight, int orientation) {

        if (listener != null) {
            // the listener is the video screen; its bottom layout is moved above the keyboard
            WatchVideos_F fragment = (WatchVideos_F) listener;
            Log.d(Prefs.TAG, "" + keyboardHeight);
            // A negative height happens when the frame ends below the display height. It becomes
            // the offset, so the margin is 0. For example, -80 sets the offset to 80, and a later
            // 720 then gives 800.
            if (keyboardHeight < 0) {
                fragment.bottomMarginOffset = Math.abs(keyboardHeight);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    fragment.bottomLayout.getWidth(), fragment.bottomLayout.getHeight());
            params.bottomMargin = keyboardHeight + fragment.bottomMarginOffset;
            fragment.bottomLayout.setLayoutParams(params);
        }

    }

}
