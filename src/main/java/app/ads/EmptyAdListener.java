/*
 * An Audience Network ad listener whose four callbacks do nothing, for loads whose outcome needs
 * no handling.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class EmptyAdListener implements com.facebook.ads.AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {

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
