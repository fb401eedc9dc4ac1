package app.sharing;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltavex.tokindia.R;

import app.common.ApiClient;
import app.data.Prefs;
import app.common.ProfileListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * This fragment is use to show share apps
 * from user can share videoURrl to othes bettwen diffrent
 * apps,user can delete own videos and also copy link in clipboard.
 */
public class VideoActionFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Declare variables for access outside in all methods
     */
    public View rootView;
    public Context context;
    public String videoId;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ShareAppAdapter appAdapter;
    public ProfileListener listener;
    public String userId;

    /**
     * Used by the system to re-create the sheet (rotation, process restore). videoId and userId
     * come back from the arguments; the listener can't, so save and delete then only close it.
     */
    public VideoActionFragment() {
    }

    /**
     * Constructor used to pass runtime value at start of fragment,
     * like videoID and listener for communication between activity/fragment
     */
    @SuppressLint("ValidFragment")
    public VideoActionFragment(String videoId, ProfileListener listener) {
        this.videoId = videoId;
        this.listener = listener;
    }

    /**
     * Inflates the layout and initialises the views and variables
     * used by the other methods.
     */
    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_action, container, false);
        context = getContext();
        // Arguments, when present, replace the constructor's videoId, with null if "video_id" is
        // absent. userId is set only here, so without arguments the delete option is hidden.
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoId = bundle.getString("video_id");
            userId = bundle.getString("user_id");
        }
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        rootView.findViewById(R.id.save_video_layout).setOnClickListener(this);
        rootView.findViewById(R.id.copy_layout).setOnClickListener(this);
        rootView.findViewById(R.id.delete_layout).setOnClickListener(this);

        /**check if video belong to user then show deleteoption or hide option*/
        if (userId != null && userId.equals(Prefs.sharedPreferences.getString("u_id", ""))) {
            rootView.findViewById(R.id.delete_layout).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.delete_layout).setVisibility(View.GONE);

        }

        /**
         * After one second set up the list and load the share apps on a worker thread.
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView = (RecyclerView) rootView.findViewById(R.id.recylerview);
                // Five app icons per row.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                recyclerView.setHasFixedSize(false);
                // recyclerView is assigned before the loader starts because the loader later calls
                // setAdapter on it from the UI thread.
                new Thread(new ShareAppLoader(VideoActionFragment.this)).start();

            }
        }, 1000);


        return rootView;
    }

    /**
     * Onclick method used to handle all callbacks/clicks
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.copy_layout:
                //get system clipboard and store text
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Same link form as the share list sends: the fixed base URL followed by videoId.
                ClipData clip = ClipData.newPlainText("Copied Text", "http://api.videoapp.example/" + videoId);
                //attach text in clipboard and show msg
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Link Copy in clipboard", Toast.LENGTH_SHORT).show();
                break;
            // In both the delete and save cases dismiss() runs before the listener, if any, is called.
            case R.id.delete_layout:
                bundle = new Bundle();
                // Only the "action" key is sent; videoId is not in the bundle.
                bundle.putString("action", "delete");
                dismiss();
                if (listener != null) listener.onResult( bundle);
                break;

            case R.id.save_video_layout:
                // If checkPermissions returns false, nothing else happens here: dismiss() is not called
                // and the listener is not told.
                if (ApiClient.checkPermissions(getActivity())) {
                    bundle = new Bundle();
                    bundle.putString("action", "save");
                    dismiss();
                    if (listener != null) listener.onResult(bundle);
                }
                break;
        }


    }



}
