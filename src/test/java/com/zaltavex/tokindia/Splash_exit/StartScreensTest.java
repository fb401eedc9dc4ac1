/*
 * Robolectric tests that walk the splash, start, menu, web and exit screens and check which screen
 * each action opens next. start() sets up an activity and idles the main looper so posted work has
 * run, next() takes the class name of the next started intent, and offline() removes the active
 * network. Ad results are switched by static fill flags on the ad classes, which start off and are
 * turned off again after every test.
 */
package com.zaltavex.tokindia.Splash_exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.activity.Home_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Runs after every test, pass or fail, because the fill flags are static and would otherwise
     * outlive the test that set them.
     */
    @After
    public void noFill() {
        NativeAd.fill = false;
        AdLoader.fill = false;
        com.google.android.gms.ads.InterstitialAd.fill = false;
    }

    static <T extends Activity> T start(Class<T> cls) {
        // idle() then runs whatever the lifecycle callbacks posted to the main looper, without
        // moving the looper clock forward.
        T activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String next(Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call reports the
        // next one; the intent needs an explicit component, or getComponent() is null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void offline(Activity activity) {
        // From then on this ConnectivityManager's getActiveNetworkInfo() returns null.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void splashShowsLoadingDialogFindsNoAdAndOpensMainActivity() {
        Splash_Screen splash = start(Splash_Screen.class);
        // Nothing has been started right after set-up, so the splash waits on a delay that the six
        // seconds of looper time below run past.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The latest dialog is expected to be the splash's loading dialog, already dismissed
        // before MainActivity starts.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading AD", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityAsksPermissionsAndFallsBackToTheBanner() {
        MainActivity main = start(MainActivity.class);
        assertEquals(10, shadowOf(main).getLastRequestedPermission().requestCode);
        // Without ad fill, the native ad layout stays gone and the banner adView is shown instead.
        assertEquals(View.GONE, main.nativeAdLayout.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());

        main.findViewById(R.id.start).performClick();
        assertEquals(MainActivity2.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineTheAdContainerIsHidden() {
        // Only create() runs here, unlike start(), so the network is off before resume and before
        // the looper is idled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        offline(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.nativeAdLayout.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void withFillTheAdUnitShowsTheAdAndBackOpensExit() {
        NativeAd.fill = true;
        MainActivity main = start(MainActivity.class);
        assertEquals("Sample Advertiser", ((TextView) main.findViewById(R.id.native_ad_title)).getText().toString());
        // Back on the start screen opens the exit screen instead of just finishing.
        main.onBackPressed();
        assertEquals(exit_activity.class.getName(), next(main));

        AdLoader.fill = true;
        // NativeAd.fill is still on here; with AdLoader.fill on as well, a second MainActivity is
        // expected to keep an adLoader.
        assertNotNull(start(MainActivity.class).adLoader);
    }

    @Test
    public void mainActivity2Buttons() {
        MainActivity2 menu = start(MainActivity2.class);
        menu.findViewById(R.id.start2).performClick();
        assertEquals(Home_Activity.class.getName(), next(menu));
        menu.findViewById(R.id.rate2).performClick();
        // Rate starts an implicit ACTION_VIEW intent with no component, so next(), which reads the
        // component's class name, can't be used here.
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        menu.findViewById(R.id.pri).performClick();
        assertEquals(WebActivity.class.getName(), next(menu));
        menu.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // Share starts a chooser, which carries the intent being shared in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("TokIndia Created By :"));
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(menu));

        offline(menu);
        // Drops intents still queued, so the null check below is about the More click alone.
        shadowOf(menu).clearNextStartedActivities();
        menu.findViewById(R.id.more).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void webActivityKeepsWebLinksAndSendsOthersOut() {
        WebActivity web = start(WebActivity.class);
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://policy-pages.example/"));
        // false lets the WebView load an https link itself; true means the client took the link,
        // here by starting an activity with the mailto URI as its data.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:a@example.org"));
        assertEquals("mailto:a@example.org", shadowOf(web).getNextStartedActivity().getDataString());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aLinkThatNoAppOpensLeavesTheWebScreenOpen() {
        WebActivity web = start(WebActivity.class);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves; the client is expected to handle that, still answer true and keep
        // the screen open.
        shadowOf(web.getApplication()).checkActivities(true);
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "market://details?id=x"));
        assertFalse(web.isFinishing());
    }

    @Test
    public void aShownInterstitialLeavesNoDialogOnTheFinishedScreen() {
        com.google.android.gms.ads.InterstitialAd.fill = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The interstitial is a static field on Splash_Screen, so it outlives the activities and
        // noFill() does not reset it.
        Splash_Screen.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(controller.get());
        Splash_Screen.admobInterstitial.a_4.b(null);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().findViewById(R.id.start).performClick();
        // the start screen is destroyed while the ad is still on screen
        controller.pause().stop().destroy();
        // The loading dialog opened by the start click is expected to be dismissed, not left
        // showing, once the activity is destroyed.
        assertEquals("Loading AD", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitScreenIgnoresBackAndItsImageEndsTheApp() {
        exit_activity exit = start(exit_activity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.adView).getVisibility());
        // Back on the exit screen does nothing, so the activity is not finishing.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        // System.exit would end the test JVM, so a SecurityManager turns the exit into a
        // SecurityException that carries its status.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Left empty so every other check passes, including setting the old manager back in
            // finally.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.exit).performClick();
            // Reached only if the click returned without calling System.exit.
            throw new AssertionError("no exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
