/*
 * Global static state read by every screen. The SharedPreferences handle stays null until
 * TicTic.onCreate assigns it, so any read before that throws. The file paths all sit under one
 * external-storage folder, the same one ApiClient.prepareRecording empties. The API URLs are built
 * from one base and pass through ApiClient.url, which may redirect them to apiBase.
 */
package app.data;

import android.content.SharedPreferences;
import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App-wide settings: the "pref_name" preferences (opened in TicTic.onCreate; keys u_id (the signed-in
 * user), u_name, u_pic, f_name, l_name, is_login), the API URLs and the recording files.
 */
public class Prefs {
    public static SharedPreferences sharedPreferences;
    public static final String TAG = "tokindia";
    /**
     * A single shared formatter with day-first dates, for example "05-03-2024 14:07:09".
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

    /**
     * Computed once when the class loads. Because SelectedAudio.aac from DiscoverFragment and the
     * output files live here too, ApiClient.prepareRecording on this folder deletes all of them.
     */
    public static final String appFolder = Environment.getExternalStorageDirectory() + "/TokIndia/Recording/";
    public static final String outputFile = appFolder + "output.mp4";
    public static final String tempOutputFile = appFolder + "output2.mp4";
    /**
     * The same file as outputFile, under a second name.
     */
    public static final String videoPath = outputFile;
    public static final String filteredVideoPath = appFolder + "output-filtered.mp4";
    /** The folder that recordings go to (ApiClient.prepareRecording). */
    public static final String recordingInfo = appFolder;

    /**
     * Every endpoint below is this base plus the p query value, for example base + "allSounds".
     */
    public static final String base = "https://api.videoapp.example/app_api/index.php?p=";
    public static final String discoverSectionsUrl = base + "discover";
    public static final String taggedVideosUrl = base + "SearchByHashTag";
    public static final String editProfileUrl = base + "edit_profile";
    public static final String showAllVideosUrl = base + "showAllVideos";
    public static final String showVideoDetailUrl = base + "showVideoDetail";
    public static final String likeDislikeVideoUrl = base + "likeDislikeVideo";
    public static final String postCommentUrl = base + "postComment";
    public static final String deleteVideoUrl = base + "DeleteVideo";
    public static final String signupUrl = base + "signup";
    public static final String showMyAllVideosUrl = base + "showMyAllVideos";
    public static final String myLikedVideoUrl = base + "my_liked_video";
    public static final String allSoundsUrl = base + "allSounds";
    public static final String myFavSoundUrl = base + "my_FavSound";
    public static final String uploadVideoUrl = base + "uploadVideo";
    public static final String followUsersUrl = base + "follow_users";
}
