/*
 * Listens to the Audience Network native ad that loadUnifiedAdWithFallback requests after the
 * unified ad fails, and switches between that ad and the house-ad layout.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlevio.pk.app.RemoteConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * When the ad loads, binds AdHelper.nativeAd into native_ad_container and hides layout. On error,
 * shows layout again only when RemoteConfig.qurekaAdUrl is non-empty.
 */
public final class NativeAdLayoutListener implements NativeAdListener {
    public final LinearLayout layout;
    public final Activity context;

    public NativeAdLayoutListener(Activity context, LinearLayout layout) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read from AdHelper.nativeAd rather than from the argument, so a newer request
        // that replaces the field changes which ad gets bound.
        NativeAd nativeAd = AdHelper.nativeAd;
        AdHelper.bindNativeAd(nativeAd, context);
        System.out.println("Hide");
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Hide");
        // An empty qurekaAdUrl leaves the layout as it was, which is hidden if an earlier unified
        // ad was shown.
        if (!RemoteConfig.qurekaAdUrl.equals("")) {
            layout.setVisibility(View.VISIBLE);
        }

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
