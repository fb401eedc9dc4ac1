/*
 * Chains screens: the intent each screen starts becomes the next one to build, until a screen
 * starts no app screen within its wait or eight screens have been shown. For each screen,
 * printTexts walks the visible view tree and writePng draws the decor view into a bitmap; a dialog
 * that is still showing is printed after the screen's texts.
 */
package launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): hosts the app under Robolectric. Starts the API server stand-in,
 * then the manifest's MAIN/LAUNCHER activity (or the activity named by -Dactivity=...), runs the
 * main looper through the splash delay, and for each screen it reaches prints the activity's class
 * and the texts of its visible views and writes a PNG of the window under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        testsupport.Api.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        // A value starting with $ is treated like no value.
        if (name.isEmpty() || name.startsWith("$")) {
            // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
            // then the loop below never runs.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A leading dot makes the name relative to the app package, e.g.
            // .activity.Home_Activity becomes com.zaltavex.tokindia.activity.Home_Activity.
            intent = new Intent().setClassName(context, name.startsWith(".") ? "com.zaltavex.tokindia" + name : name);
        }
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        int screen = 0;
        // The cap of eight ends runs in which screens keep starting one another.
        while (intent != null && screen < 8) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent next = null;
            // run the main looper for up to 10 s of app time, or until another screen is started
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    next = null; // a system screen (permissions, chooser): not one of the app's
                }
            }
            screen++;
            System.out.println("== screen " + screen + ": " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // ShadowDialog keeps the latest dialog of the whole run, which may belong to an
            // earlier screen, so it is printed only while it shows.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  [dialog]");
                printTexts(dialog.getWindow().getDecorView());
            }
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            writePng(root, png);
            System.out.println("  picture: " + png.getPath());
            // null when no app screen was started, which ends the loop.
            intent = next;
        }
    }

    private static void printTexts(View view) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // Bitmap.createBitmap throws for a zero width or height, which a view that was never laid
        // out has, so each side is at least 1 pixel.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and Android ignores the quality value for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
