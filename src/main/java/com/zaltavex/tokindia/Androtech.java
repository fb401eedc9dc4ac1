/*
 * Holds the API list URLs and the app folder name as static fields, plus small static helpers: a
 * folder listing, a substring extractor and a time formatter.
 */
package com.zaltavex.tokindia;

import java.util.ArrayList;

import app.common.ApiClient;

/** The video list URLs, the app folder and small helpers of the video list and album screens. */
public class Androtech {
    public static String musicallyvideolist = "https://api.videoapp.example/app_api/index.php?p=videolist";
    public static String musicallyvideolist1 = "https://api.videoapp.example/app_api/index.php?p=videolist1";
    public static String musicallyimagelist = "https://api.videoapp.example/app_api/index.php?p=imagelist";
    public static String musicallyimagelist1 = "https://api.videoapp.example/app_api/index.php?p=imagelist1";
    /** The prefix of the names those lists give. */
    public static String video_url = "https://api.videoapp.example/data/";
    /** The app folder, under external storage. */
    public static String strAppFolder = "/" + Glob.app_name;

    /**
     * Passes the folder unchanged to ApiClient.listFiles.
     */
    public static ArrayList<String> listAllVideo(String folder) {
        return ApiClient.listFiles(folder);
    }

    /** The text between the first open and the next close after it; null when either is missing. */
    public static String substringBetween(String str, String open, String close) {
        // For example, ("a[b]c", "[", "]") finds start 1, searches for the close from index 2,
        // finds it at 3 and returns "b".
        int start = str.indexOf(open);
        if (start < 0) {
            return null;
        }
        // The search for close begins after the whole open, so open and close may be the same:
        // ("x'y'z", "'", "'") gives "y".
        int end = str.indexOf(close, start + open.length());
        return end < 0 ? null : str.substring(start + open.length(), end);
    }

    /** "m:ss", or "h:mm:ss" from an hour on. */
    public static String milliSecondsToTimer(long milliseconds) {
        // Only whole seconds count: 65400 ms gives "1:05" and 3725000 ms gives 3725 s, shown as
        // "1:02:05". Minutes are not padded under an hour, so 600000 ms gives "10:00".
        long seconds = milliseconds / 1000;
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
