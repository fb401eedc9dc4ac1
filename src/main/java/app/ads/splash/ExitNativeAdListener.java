package app.ads.splash;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdView;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Splash_exit.exit_activity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the exit screen's native ad container when the ad loads, and shows the adView banner
 * instead when it fails.
 */
public class ExitNativeAdListener implements NativeAdListener{

    public final exit_activity activity;

    public ExitNativeAdListener(exit_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("TAG", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        activity.nativeAdLayout.setVisibility(View.GONE);
        // start admob
        AdView mAdView = activity.findViewById(R.id.adView);
        // The banner stays hidden until this path runs, so it appears only after a native ad
        // failure.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        mAdView.loadAd(adRequest);
        // end admob
        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
        // Ignore ads other than the current one
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // A load for any ad other than activity.nativeAd is dropped, so a late callback cannot
            // overwrite a newer ad.
            return;
        }
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.ad_unit, activity.nativeAdLayout, false);
        // The view is inflated without attaching so it can be added here. It replaces the view of
        // an earlier load, so the container holds one ad unit.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Cleared first so that repeated loads keep a single AdChoices icon.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button take clicks. The media and icon views are passed separately at
        // registration below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("TAG", "Native ad impression logged!");
    }
}
