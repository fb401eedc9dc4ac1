package app.home.ads;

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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdView;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.activity.Home_Activity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Fills the native ad container when the activity's current NativeAd loads. If loading fails, it
 * switches to the AdView banner instead.
 */
public class FacebookAdListener implements NativeAdListener {

    private static final String TAG = "TAG";

    public final Home_Activity activity;

    public FacebookAdListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On failure the native container is hidden and the banner becomes visible. The banner
        // then gets a new AdRequest built from a default builder.
        activity.nativeAdLayout.setVisibility(View.GONE);
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(builder));
        Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(TAG, "Native ad is loaded and ready to be displayed!");
        // Only handle the ad that is currently held by the activity
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Detach any previously registered views
        activity.nativeAd.unregisterView();

        // The ad_unit view is inflated with the container as its parent so its XML layout params
        // apply, but it is not attached. addView attaches it exactly once, in place of the unit of
        // an earlier load.
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Clearing first keeps a single options view, even when more than one ad loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = (MediaView) activity.adContainer.findViewById(R.id.native_ad_icon);
        MediaView nativeAdMedia = (MediaView) activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdTitle = (TextView) activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.

        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout, and its text is still
        // set.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());

        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action respond to clicks; the body, social context and
        // sponsored label do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * The remaining callbacks only log.
     */
    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(TAG, "Native ad finished downloading all assets.");
    }
}
