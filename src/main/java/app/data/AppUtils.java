/*
 * Thin helpers shared by the screens. Counts are shortened for display, bitmaps are turned into
 * Base64 text for upload, showLoader passes through to ApiClient's shared dialog, and cleanUp
 * empties the cache folder.
 */
package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.common.ApiClient;

/** Small helpers of the screens: counts as shown, image upload text, the loader, the cache. */
public class AppUtils {

    /** 1500 -> "1.5K", 2000000 -> "2M"; text that is no number is returned as given. */
    public static String formatCount(String count) {
        double n;
        try {
            n = Double.parseDouble(count);
        } catch (Exception e) {
            return count;
        }
        String[] units = {"", "K", "M", "B"};
        int unit = 0;
        // Divides until the value is under 1000 or the largest unit is reached, so
        // 5,000,000,000,000 gives "5000B".
        while (n >= 1000 && unit < units.length - 1) {
            n /= 1000;
            unit++;
        }
        // Rounds down, not to the nearest tenth. For example, 1999 becomes 1.999, floor(19.99)/10
        // gives 1.9, and the result is "1.9K", not "2K". The English locale keeps the decimal
        // point a dot.
        String text = String.format(java.util.Locale.ENGLISH, "%.1f", Math.floor(n * 10) / 10);
        // Drops a trailing ".0", so 2000000 gives "2M" rather than "2.0M".
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + units[unit];
    }

    /** Base64 of the bitmap as JPEG. */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. With Base64.DEFAULT the text is wrapped with
        // line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static void showLoader(Context context, boolean outsideTouch, boolean cancelable) {
        // Shares ApiClient's one dialog, so ApiClient.hideProgress closes it too.
        ApiClient.showLoader(context, outsideTouch, cancelable);
    }

    /** Empties the app's cache folder. */
    public static void cleanUp(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            // Only direct children are deleted; File.delete leaves folders that are not empty.
            for (File file : files) file.delete();
        }
    }
}
