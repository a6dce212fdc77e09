/*
 * Listens to the Audience Network native ad that loadUnifiedAd requests after the unified ad
 * fails. On load it binds AdHelper.nativeAd through AdHelper.bindNativeAd, and both a load and an
 * error call AdLoadingDialog.hideDialog.
 */
package app.ads;

import android.app.Activity;

import com.lanlevio.pk.app.RemoteConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class NativeAdPopulateListener implements NativeAdListener {
    public final Activity context;

    public NativeAdPopulateListener(Activity context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The argument is not used; the field set by loadUnifiedAd just before the load supplies
        // the ad.
        NativeAd nativeAd = AdHelper.nativeAd;
        AdHelper.bindNativeAd(nativeAd, context);
        AdLoadingDialog.hideDialog();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLoadingDialog.hideDialog();
        String status = RemoteConfig.qurekaAdUrl;
        if (!status.equals("")) {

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
