/*
 * Receives the results of the loads that AdHelper.loadInterstitialAd requests and publishes them
 * through AdHelper.interstitialAd, where showInterstitialAd reads them.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(Object loaded) {
        // The cast assumes the loaded object is always an InterstitialAd.
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        Log.e("Loaded Eroor==", "Loaddone" + interstitialAd);
        AdHelper.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.e("Load ERROR===", "loaderror++" + loadAdError);
        // Clearing the field sends showInterstitialAd down its InterstitialAdManager path.
        AdHelper.interstitialAd = null;
    }
}
