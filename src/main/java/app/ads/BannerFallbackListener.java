/*
 * Listens to the Audience Network banner that loadBannerAdWithFallback requests. Only onError
 * acts: it logs the error and may show the house-ad layout again.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlevio.pk.app.RemoteConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class BannerFallbackListener implements com.facebook.ads.AdListener {
    public final LinearLayout layout;

    public BannerFallbackListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // String.valueOf accepts a null error and returns "null" instead of throwing.
        String status = String.valueOf(adError);
        Log.e("fbaderror", status);
        // The layout is shown again only when RemoteConfig.qurekaAdUrl is non-empty. Otherwise its
        // visibility is left unchanged.
        if (!RemoteConfig.qurekaAdUrl.equals(""))
            layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
