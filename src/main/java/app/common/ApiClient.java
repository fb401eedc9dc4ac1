/*
 * Static helpers shared by the screens. callApi sends JSON as a POST on a new thread, passes the
 * URL through url() so it can be redirected, and hands the body text to a ResponseCallback on the
 * main thread. A network failure comes back as a synthetic {"code":"201",...} answer. answer()
 * turns that text into ApiCallback success or error by its code. One static ProgressDialog is
 * shared by showLoader, updateProgress, hideProgress and firstUser. saveVideo writes into the
 * folder that listFiles reads.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import app.data.Prefs;
import app.video.action.VideoItem;

/** Calls to the app's API, the one progress dialog, and small helpers for permissions and files. */
public class ApiClient {
    /** Null: URLs go where they are written. Set (e.g. "http://127.0.0.1:PORT"): every URL on a
     *  *.videoapp.example host goes there instead. */
    public static String apiBase;
    /**
     * At most one dialog is held here; any screen's hideProgress dismisses whatever another screen
     * showed.
     */
    public static ProgressDialog progressDialog;

    public static String url(String url) {
        return apiBase == null ? url : url.replaceFirst("^https?://[^/]*\\.videoapp\\.example", apiBase);
    }

    /** POSTs the JSON on a worker thread; the answer reaches the callback on the main thread. */
    public static void callApi(Context context, final String url, final JSONObject json, final ResponseCallback callback) {
        // The Handler is built on the calling thread from the main looper, so the callback always
        // runs on the main thread whichever thread called.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                String answer;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url(url)).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    OutputStream out = connection.getOutputStream();
                    out.write(json.toString().getBytes("UTF-8"));
                    out.close();
                    // Statuses of 400 and above send their body through the error stream, so the
                    // server's error JSON reaches the callback like any other answer.
                    InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                    in.close();
                    answer = body.toString("UTF-8");
                } catch (Exception e) {
                    // Any failure becomes an answer in the server's own shape, with code "201" and
                    // the exception text as a quoted JSON string in msg. Parsers that check for
                    // "200" then treat it as an error.
                    answer = "{\"code\":\"201\",\"msg\":" + JSONObject.quote(e.toString()) + "}";
                }
                final String response = answer;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback sends the request and ignores the answer.
                        if (callback != null) callback.onResponse(response);
                    }
                });
            }
        }.start();
    }

    /**
     * Another name for callApi, with the same threading and answer shape.
     */
    public static void sendRequest(Context context, String url, JSONObject json, ResponseCallback callback) {
        callApi(context, url, json, callback);
    }

    public static void showLoader(Context context, boolean outsideTouch, boolean cancelable) {
        // Dismisses the previous dialog first, so repeated calls never stack dialogs or lose one
        // that is still showing.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(outsideTouch);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void updateProgress(int percent) {
        // Replaces the waiting text with a percentage, for example 42 becomes "42 %"; it does
        // nothing when no dialog is showing.
        if (progressDialog != null) progressDialog.setMessage(percent + " %");
    }

    public static void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    /** Hides the progress; returns the answer's first user when its code is 200, else shows its msg
     *  and returns null. */
    public static JSONObject firstUser(Context context, String response) throws JSONException {
        hideProgress();
        JSONObject answer = new JSONObject(response);
        // On success the progress is already hidden. getJSONArray and getJSONObject throw
        // JSONException when a 200 answer has no user in msg.
        if (answer.optString("code").equals("200")) return answer.getJSONArray("msg").getJSONObject(0);
        Toast.makeText(context, answer.optString("msg"), Toast.LENGTH_SHORT).show();
        return null;
    }

    /** Downloads the item's video into "My Videos" under external storage, the folder listFiles reads. */
    public static void saveVideo(final Context context, final VideoItem item) {
        showLoader(context, false, false);
        // The file name is the video's id, so saving the same video again targets the same file.
        final File file = new File(Environment.getExternalStorageDirectory() + "/My Videos/", item.id + ".mp4");
        new Thread() {
            @Override
            public void run() {
                file.getParentFile().mkdirs();
                // Removes any earlier copy, because Files.copy without REPLACE_EXISTING fails when
                // the target exists.
                file.delete();
                try (InputStream in = new URL(item.video).openStream()) {
                    Files.copy(in, file.toPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partial file is removed, so the toast can judge success by file.exists()
                    // alone.
                    file.delete();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // The progress dialog was shown at the start of saveVideo and is dismissed
                        // here on the main thread.
                        Toast.makeText(context, file.exists() ? "Video saved" : "Video not saved", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }.start();
    }

    /** True when storage may be read and written; otherwise asks for it and answers false. */
    public static boolean checkPermissions(Activity activity) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions under request code 2 as soon as one is missing; the
                // answer arrives in the activity's onRequestPermissionsResult.
                activity.requestPermissions(permissions, 2);
                return false;
            }
        }
        return true;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a view's window token; when nothing has focus, a new
        // unattached view supplies one.
        if (view == null) view = new View(activity);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Makes the recordings folder exist and removes the files of the last recording in it. */
    public static void prepareRecording(String folder) {
        File dir = new File(folder);
        dir.mkdirs();
        for (File file : dir.listFiles()) {
            // Only plain files are removed; subfolders and their contents stay.
            if (file.isFile()) file.delete();
        }
    }

    /** Paths of the video files in dir, a folder under external storage. */
    public static ArrayList<String> listFiles(String dir) {
        ArrayList<String> paths = new ArrayList<>();
        // dir is added directly to the storage path, so it must start with a slash, as in "/My
        // Videos/". A missing folder makes listFiles return null, which gives an empty list.
        File[] files = new File(Environment.getExternalStorageDirectory() + dir).listFiles();
        if (files != null) {
            for (File file : files) {
                // The match is case-sensitive, so "clip.MP4" is not listed.
                if (file.getName().endsWith(".mp4")) paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    public static void updateFollowStatus(Activity activity, String myId, String userId, String status, ApiCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("fb_id", myId);
            json.put("followed_fb_id", userId);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The status text is sent as given; answer() decides success only by the reply's code.
        callApi(activity, Prefs.followUsersUrl, json, answer(callback));
    }

    public static void deleteVideo(Activity activity, String videoId, ApiCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callApi(activity, Prefs.deleteVideoUrl, json, answer(callback));
    }

    /** onSuccess for a "200" answer, onError for any other. */
    static ResponseCallback answer(final ApiCallback callback) {
        return new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                String code;
                try {
                    code = new JSONObject(response).optString("code");
                } catch (JSONException e) {
                    // A reply that is not JSON, including an empty body, gets an empty code and so
                    // goes to onError.
                    code = "";
                }
                // Both paths pass the raw reply text, so callers parse msg themselves.
                if (code.equals("200")) callback.onSuccess(response);
                else callback.onError(response);
            }
        };
    }
}
