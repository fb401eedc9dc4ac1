/*
 * Holds two mutable static strings read elsewhere in the app: the app's name and its store page
 * address.
 */
package com.zaltavex.tokindia;

/** The app's name (also its folder under external storage) and its store link. */
public class Glob {
    public static String app_name = "TokIndia";
    public static String app_link = "https://play.google.com/store/apps/details?id=com.zaltavex.tokindia";
}
