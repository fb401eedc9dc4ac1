/*
 * Each launch shows a spinner dialog, starts the next activity at once, and then picks an
 * interstitial held in static fields of Splash_Screen: AdMob first, then Facebook, else none. The
 * chosen ad's listener maps its events onto the caller's AdFlowCallback and closes whichever
 * dialog progressDialog holds when the event fires. After a Facebook ad is dismissed, or when no
 * ad is ready, the shared Facebook interstitial is destroyed, rebuilt from the application Context
 * and loaded, so the next launch from any screen finds a new instance. Ad events arrive later and
 * asynchronously, after the launch method has returned.
 */
package app.ads.splash;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Splash_exit.Splash_Screen;

import e.m.b.c.g.a.km2;
import e.m.b.c.g.a.lm2;

/**
 * Starts the next activity and shows an interstitial ad over it:
 * the AdMob interstitial if it is loaded, otherwise the Facebook one.
 * A "Loading AD" progress dialog is shown while the ad flow runs; launchAndFinish closes it once
 * the flow is started.
 */
public class InterstitialAdLauncher {

    /**
     * Several events map to one method here: onAdsLoaded is called for both a load and a display
     * event, and onAdClosed for both a dismissal and a Facebook error. An implementation may
     * therefore get a method more than once per launch.
     */
    public interface AdFlowCallback {
        void onAdsLoaded();
        void onAdClosed();
        /**
         * Receives the int that the AdMob listener's s override is given, unchanged.
         */
        void onAdFailed(int errorCode);
        void onAdClicked2();
        void dismissProgress();
        void onAdUnavailable();
    }

    /**
     * Replaced on every launch, which closes the dialog of the launch before. Callbacks read this
     * field when they fire, not the dialog they created, so they close whichever dialog the latest
     * launch on this instance stored.
     */
    public KProgressHUD progressDialog;

    /**
     * Starts the next activity and shows an ad; the current activity stays open.
     */
    public void launchWithAd(final Activity activity, final Class<?> nextActivity, final AdFlowCallback callback) {
        KProgressHUD dialog = new KProgressHUD(activity);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dialog.setLabel("Loading AD");
        // Cancellable, so the user can close the spinner with back if no ad event ever arrives to
        // dismiss it.
        dialog.setCancellable(true);
        dialog.setAnimationSpeed(2);
        dialog.setDimAmount(0.5f);
        dialog.show();
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = dialog;

        // The next activity starts before any ad is chosen, so navigation never waits on an ad;
        // the ad result only drives the callback, the dialog and reloads.
        activity.startActivity(new Intent(activity, nextActivity));

        // If either static interstitial is null or a call made here throws, the catch reports
        // onAdUnavailable and closes the dialog; no Facebook rebuild happens on that path.
        try {
            // setAdListener replaces the listener of an earlier launch, so events of this showing
            // reach only this launch's callback.
            if (Splash_Screen.admobInterstitial.isLoaded()) {
                Splash_Screen.admobInterstitial.setAdListener(new AdListener() {
                    // Order: the caller hears onAdClosed before the dialog closes and before the
                    // request built below is handed to the shared interstitial's a_4 field.
                    @Override public void q() {
                        callback.onAdClosed();
                        if (progressDialog != null) progressDialog.dismiss();
                        // Request the next AdMob interstitial with the test device registered
                        km2 requestBuilder = new km2();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        Splash_Screen.admobInterstitial.a_4.b(new lm2(requestBuilder));
                    }

                    // Forwards i to onAdFailed, then shows the Facebook ad only if it already
                    // reports loaded; when it doesn't, neither onAdUnavailable nor a Facebook
                    // rebuild runs here.
                    @Override public void s(int i) {
                        callback.onAdFailed(i);
                        if (progressDialog != null) progressDialog.dismiss();
                        // Facebook fallback
                        if (Splash_Screen.facebookInterstitial.isAdLoaded()) {
                            // Same mapping as every Facebook listener in this class: click to
                            // onAdClicked2, impression to dismissProgress, and both loaded and
                            // displayed to onAdsLoaded.
                            InterstitialAdListener facebookListener = new InterstitialAdListener() {
                                @Override public void onAdClicked(Ad ad) {
                                    callback.onAdClicked2();
                                }
                                @Override public void onLoggingImpression(Ad ad) {
                                    callback.dismissProgress();
                                }
                                @Override public void onInterstitialDisplayed(Ad ad) {
                                    callback.onAdsLoaded();
                                }
                                @Override public void onAdLoaded(Ad ad) {
                                    callback.onAdsLoaded();
                                }


                                // A Facebook error reaches the caller as onAdClosed, not
                                // onAdFailed, so the caller treats it like an ad the user closed.
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    callback.onAdClosed();
                                    if (progressDialog != null) progressDialog.dismiss();

                                }

                                // The instance just shown is destroyed and the static field gets a
                                // new one, loaded without a listener. It is built from the
                                // application Context, so the shared ad holds no reference to this
                                // activity.
                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    if (progressDialog != null) progressDialog.dismiss();
                                    if (Splash_Screen.facebookInterstitial != null) Splash_Screen.facebookInterstitial.destroy();
                                    Splash_Screen.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_app_Interstitial));
                                    Splash_Screen.facebookInterstitial.loadAd();
                                }
                            };
                            // The listener only reaches the SDK through this load config, so
                            // loadAd comes before show(), which follows at once.
                            Splash_Screen.facebookInterstitial.loadAd(Splash_Screen.facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
                            Splash_Screen.facebookInterstitial.show();
                        }
                    }

                    // Of the remaining overrides, w hands dismissProgress to the caller instead of
                    // closing the dialog itself, E and B both map to onAdsLoaded, j maps to
                    // onAdClicked2, and y ignores its event.
                    @Override public void w() {
                        callback.dismissProgress();
                    }

                    @Override public void E() {
                        callback.onAdsLoaded();
                    }

                    @Override public void B() {
                        callback.onAdsLoaded();
                    }

                    @Override public void j() {
                        callback.onAdClicked2();
                    }

                    @Override public void y() {
                    }
                });
                // Shown only after setAdListener, so the first event of this showing already
                // reaches the new listener.
                Splash_Screen.admobInterstitial.show();
            } else if (Splash_Screen.facebookInterstitial.isAdLoaded()) {
                // Reached when AdMob has nothing loaded but Facebook does: the ad is shown
                // directly with the usual mapping, and onAdFailed is never called.
                InterstitialAdListener facebookListener = new InterstitialAdListener() {
                    @Override public void onAdClicked(Ad ad) {
                        callback.onAdClicked2();
                    }
                    @Override public void onLoggingImpression(Ad ad) {
                        callback.dismissProgress();
                    }
                    @Override public void onInterstitialDisplayed(Ad ad) {
                        callback.onAdsLoaded();
                    }
                    @Override public void onAdLoaded(Ad ad) {
                        callback.onAdsLoaded();
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        callback.onAdClosed();


                        if (progressDialog != null) progressDialog.dismiss();

                    }

                    @Override public void onInterstitialDismissed(Ad ad) {
                        callback.onAdClosed();


                        if (progressDialog != null) progressDialog.dismiss();

                        if (Splash_Screen.facebookInterstitial != null) Splash_Screen.facebookInterstitial.destroy();
                        Splash_Screen.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_app_Interstitial));
                        Splash_Screen.facebookInterstitial.loadAd();
                    }
                };
                Splash_Screen.facebookInterstitial.loadAd(Splash_Screen.facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
                Splash_Screen.facebookInterstitial.show();
            } else {
                // Neither network has an ad ready. The caller is told and the dialog closes. The
                // Facebook interstitial is rebuilt and loaded so a later launch can find it ready;
                // AdMob is not requested here.
                callback.onAdUnavailable();
                if (progressDialog != null) progressDialog.dismiss();
                if (Splash_Screen.facebookInterstitial != null) Splash_Screen.facebookInterstitial.destroy();
                Splash_Screen.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_app_Interstitial));
                Splash_Screen.facebookInterstitial.loadAd();
            }
        } catch (Exception e) {
            // Covers failures thrown while choosing or showing; events that fail later inside a
            // listener are not caught here.
            callback.onAdUnavailable();
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    /**
     * Like launchWithAd, but also finishes the current activity, and closes the dialog once the ad
     * flow is started, since the dialog cannot outlive the activity it is shown on.
     */
    public void launchAndFinish(final Activity activity, final Class<?> nextActivity, final AdFlowCallback callback) {
        // Same flow as launchWithAd, but with finish() after startActivity and the dialog closed at
        // the end.
        KProgressHUD dialog = new KProgressHUD(activity);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dialog.setLabel("Loading AD");
        dialog.setCancellable(true);
        dialog.setAnimationSpeed(2);
        dialog.setDimAmount(0.5f);
        dialog.show();
        // The dialog from an earlier launch is not dismissed here before the field is overwritten,
        // unlike in launchWithAd.
        progressDialog = dialog;

        // The next activity starts before finish(), so the task always has an activity on screen.
        activity.startActivity(new Intent(activity, nextActivity));
        // The activity is finished before the ad shows. The listeners below still use it to get the
        // application Context for the replacement Facebook interstitial.
        activity.finish();

        try {
            // Same AdMob, then Facebook, then rebuild order as launchWithAd; the listeners'
            // mappings and reloads match it case by case.
            if (Splash_Screen.admobInterstitial.isLoaded()) {
                Splash_Screen.admobInterstitial.setAdListener(new AdListener() {
                    @Override public void q() {
                        callback.onAdClosed();
                        if (progressDialog != null) progressDialog.dismiss();
                        // Request the next AdMob interstitial with the test device registered
                        km2 requestBuilder = new km2();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        Splash_Screen.admobInterstitial.a_4.b(new lm2(requestBuilder));
                    }

                    @Override public void s(int i) {
                        // As in launchWithAd, onAdFailed comes first, and the Facebook fallback
                        // runs only if that ad already reports loaded.
                        callback.onAdFailed(i);
                        if (progressDialog != null) progressDialog.dismiss();
                        // Facebook fallback
                        if (Splash_Screen.facebookInterstitial.isAdLoaded()) {
                            InterstitialAdListener facebookListener = new InterstitialAdListener() {
                                @Override public void onAdClicked(Ad ad) {
                                    callback.onAdClicked2();
                                }

                                @Override public void onLoggingImpression(Ad ad) {
                                    callback.dismissProgress();
                                }

                                @Override public void onInterstitialDisplayed(Ad ad) {
                                    callback.onAdsLoaded();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    callback.onAdsLoaded();
                                }


                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    callback.onAdClosed();
                                    if (progressDialog != null) progressDialog.dismiss();

                                }

                                @Override public void onInterstitialDismissed(Ad ad) {
                                    callback.onAdClosed();
                                    // This closes the dialog the field holds now, which the final
                                    // dismiss below may already have closed.
                                    if (progressDialog != null) progressDialog.dismiss();

                                    if (Splash_Screen.facebookInterstitial != null) Splash_Screen.facebookInterstitial.destroy();
                                    // The activity is finished by the time this runs, but only its
                                    // application Context and a string resource are read from it.
                                    Splash_Screen.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_app_Interstitial));
                                    Splash_Screen.facebookInterstitial.loadAd();
                                }
                            };
                            Splash_Screen.facebookInterstitial.loadAd(Splash_Screen.facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
                            Splash_Screen.facebookInterstitial.show();

                        }
                    }

                    @Override public void w() {
                        callback.dismissProgress();
                    }

                    @Override public void E() {
                        callback.onAdsLoaded();
                    }

                    @Override public void B() {
                        callback.onAdsLoaded();
                    }

                    @Override public void j() {
                        callback.onAdClicked2();
                    }

                    @Override public void y() {
                    }
                });
                // The AdMob ad is shown on its own screen, so finishing the launching activity
                // does not stop it.
                Splash_Screen.admobInterstitial.show();
            } else if (Splash_Screen.facebookInterstitial.isAdLoaded()) {
                InterstitialAdListener facebookListener = new InterstitialAdListener() {
                    @Override public void onAdClicked(Ad ad) {
                        callback.onAdClicked2();
                    }
                    @Override public void onLoggingImpression(Ad ad) {
                        callback.dismissProgress();
                    }
                    @Override public void onInterstitialDisplayed(Ad ad) {
                        callback.onAdsLoaded();
                    }
                    @Override public void onAdLoaded(Ad ad) {
                        callback.onAdsLoaded();
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        callback.onAdClosed();

                        if (progressDialog != null) progressDialog.dismiss();
                    }

                    @Override public void onInterstitialDismissed(Ad ad) {
                        callback.onAdClosed();
                        if (progressDialog != null) progressDialog.dismiss();
                        if (Splash_Screen.facebookInterstitial != null) Splash_Screen.facebookInterstitial.destroy();
                        Splash_Screen.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_app_Interstitial));
                        Splash_Screen.facebookInterstitial.loadAd();
                    }
                };
                Splash_Screen.facebookInterstitial.loadAd(Splash_Screen.facebookInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
                Splash_Screen.facebookInterstitial.show();
            } else {
                // No ad ready: the same report, dialog close and Facebook rebuild as in
                // launchWithAd.
                callback.onAdUnavailable();
                if (progressDialog != null) progressDialog.dismiss();
                if (Splash_Screen.facebookInterstitial != null) Splash_Screen.facebookInterstitial.destroy();
                Splash_Screen.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_app_Interstitial));
                Splash_Screen.facebookInterstitial.loadAd();
            }
        } catch (Exception e) {
            // The dialog is dismissed here on failure and again by the dismiss after the try.
            callback.onAdUnavailable();
            if (progressDialog != null) progressDialog.dismiss();
        }
        // The ad shows on its own screen and outlasts the finished activity, so the dialog is
        // closed here, before that activity is destroyed.
        dialog.dismiss();
    }

}
