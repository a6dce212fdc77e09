// Stand-in for the ads SDK's interstitial load callback (outside code that can't be had here):
// callbacks with empty bodies.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Here onAdLoaded takes an Object, while the Mobile Ads SDK passes the InterstitialAd itself.
 */
public abstract class InterstitialAdLoadCallback {
    /** The interstitial (an InterstitialAd) loaded. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
