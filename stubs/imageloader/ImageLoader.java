// The one loading routine of the image-loader stand-ins (Glide com.bumptech.glide, Picasso
// com.squareup.picasso): sets on the view the first path that decodes to a picture (scaled to
// width x height when width > 0). Local files are decoded at once; http(s) URLs are fetched and
// decoded on a worker thread and set on the main thread unless the view was given another request
// since. A path that gives no picture leaves the view as it is (its placeholder).
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageLoader {
    /** Each view's latest request (main thread only). */
    private static final Map<ImageView, Object> latest = new WeakHashMap<>();

    public static void load(final ImageView view, final int width, final int height, final String... paths) {
        final Object request = new Object();
        latest.put(view, request);
        boolean remote = false;
        for (String path : paths) {
            remote |= isUrl(path);
        }
        if (!remote) {
            // Local files are decoded on the calling thread here, and nothing is cached, where
            // Glide and Picasso decode off the main thread and keep a memory cache.
            show(view, decode(width, height, paths));
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(width, height, paths);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (latest.get(view) == request) {
                            show(view, bitmap);
                        }
                    }
                });
            }
        }.start();
    }

    private static boolean isUrl(String path) {
        return path != null && path.matches("(?i)https?://.*");
    }

    private static Bitmap decode(int width, int height, String... paths) {
        for (String path : paths) {
            Bitmap bitmap = null;
            if (isUrl(path)) {
                try (InputStream in = new URL(path).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // no picture: the placeholder stays
                }
            } else if (path != null && new File(path).isFile()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
            if (bitmap != null) {
                return width > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
            }
        }
        return null;
    }

    private static void show(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
