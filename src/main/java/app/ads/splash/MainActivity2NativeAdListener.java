/*
 * Handles the Facebook native ad that MainActivity2NativeAdCallback starts loading. On load, it
 * inflates the ad_unit layout into the activity's native ad container, fills the text views from
 * the ad and registers the views for clicks. On error, it hides that container and shows and loads
 * the AdMob banner instead. State is shared through MainActivity2's public fields nativeAd,
 * nativeAdLayout and adContainer.
 */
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Splash_exit.MainActivity2;

import java.util.ArrayList;

public class MainActivity2NativeAdListener implements NativeAdListener {
    public final MainActivity2 mainActivity2;

    public MainActivity2NativeAdListener(MainActivity2 mainActivity2) {
        this.mainActivity2 = mainActivity2;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("TAG", "Native ad finished downloading all assets.");
    }

    /**
     * nativeAdLayout must already be set, as the callback does before loading, or this line
     * throws.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        mainActivity2.nativeAdLayout.setVisibility(View.GONE);
        // Fall back to the AdMob banner
        AdView adView = mainActivity2.findViewById(R.id.adView);

        adView.setVisibility(View.VISIBLE);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // A plain request with nothing set on the builder; the banner is not retried if it also
        // fails.
        adView.loadAd(new AdRequest(requestBuilder));
        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());


    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
        // Ignores the event when the activity's field has since been cleared or points to a newer
        // ad, so a late load cannot fill the container with stale content.
        if (mainActivity2.nativeAd == null || mainActivity2.nativeAd != ad) {
            return;
        }
        // Drops views registered by an earlier load of this ad before new ones are registered
        // below.
        mainActivity2.nativeAd.unregisterView();
        mainActivity2.nativeAdLayout = mainActivity2.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(mainActivity2);
        // attachToRoot is false, so the parent only supplies layout params; the unit is added
        // explicitly after the container is emptied.
        mainActivity2.adContainer = (LinearLayout) inflater.inflate(R.layout.ad_unit, mainActivity2.nativeAdLayout, false);
        mainActivity2.nativeAdLayout.removeAllViews();
        mainActivity2.nativeAdLayout.addView(mainActivity2.adContainer);
        LinearLayout adChoicesContainer = mainActivity2.findViewById(R.id.ad_choices_container);
        // The AdChoices view goes into ad_choices_container, which is looked up on the activity
        // after the unit was added, so it resolves inside the new unit.
        AdOptionsView adOptionsView = new AdOptionsView(mainActivity2, mainActivity2.nativeAd, mainActivity2.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = mainActivity2.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = mainActivity2.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = mainActivity2.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = mainActivity2.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = mainActivity2.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = mainActivity2.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = mainActivity2.adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(mainActivity2.nativeAd.getAdvertiserName());
        nativeAdBody.setText(mainActivity2.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(mainActivity2.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(mainActivity2.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(mainActivity2.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(mainActivity2.nativeAd.getSponsoredTranslation());
        // Only the title and the button take clicks; the media and icon views are passed
        // separately below.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        mainActivity2.nativeAd.registerViewForInteraction(
                mainActivity2.adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Native ad impression logged!");
    }
}
