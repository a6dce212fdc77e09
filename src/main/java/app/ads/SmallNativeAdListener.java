/*
 * Binds the Audience Network native ad that NativeFallbackListener loads into
 * small_native_ad_layout inside native_ad_container. It is a smaller form of
 * AdHelper.bindNativeAd, with no media view and no body text. It reads the ad from
 * AdHelper.nativeAd and stores the inflated view in AdHelper.nativeAdView, so it shares that state
 * with AdHelper. Both a load and an error end with AdLoadingDialog.hideDialog.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevio.pk.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class SmallNativeAdListener implements NativeAdListener {
    public final Activity activity;

    public SmallNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The ad comes from the static field and not from the argument, so NativeFallbackListener
        // must have stored it there before the load.
        NativeAd nativeAd = AdHelper.nativeAd;
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        AdHelper.nativeAdView = (LinearLayout) inflater.inflate(R.layout.small_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(AdHelper.nativeAdView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = AdHelper.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = AdHelper.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = AdHelper.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = AdHelper.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = AdHelper.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // INVISIBLE keeps the button's space when the ad has no call to action.
        if (nativeAd.hasCallToAction()) {
            nativeAdCallToAction.setVisibility(View.VISIBLE);
        } else {
            nativeAdCallToAction.setVisibility(View.INVISIBLE);
        }

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the button are clickable; the icon goes to registerViewForInteraction
        // as its own argument, and no media view is passed.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                AdHelper.nativeAdView,
                nativeAdIcon,
                clickableViews);

        // The dialog is hidden only after the whole layout has been bound and registered.
        AdLoadingDialog.hideDialog();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error also hides the dialog, and nothing else is shown in place of the ad.
        AdLoadingDialog.hideDialog();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
