// Stand-in for the ads SDK's interstitial (outside code that can't be had here): a load answers no
// fill, unless a test served an ad with serveNext; showing a loaded ad calls the content callback's
// onAdShowedFullScreenContent(), onAdImpression(), onAdDismissedFullScreenContent(), and showing it
// again calls onAdFailedToShowFullScreenContent().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static InterstitialAd nextAd;

    private FullScreenContentCallback callback;
    private boolean shown;

    public InterstitialAd() {
    }

    /** Test hook: the next load calls its callback's onAdLoaded(ad). */
    public static void serveNext(InterstitialAd ad) {
        nextAd = ad;
    }

    /**
     * Loads an interstitial; the callback hears onAdLoaded(ad) or onAdFailedToLoad(no fill) later
     * on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        // Unlike the Mobile Ads SDK, nothing is fetched over the network here; only an ad served
        // by a test loads.
        final InterstitialAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad (once); the content callback hears of it later on the main thread. */
    public void show(Activity activity) {
        final boolean failed = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (failed) {
                callback.onAdFailedToShowFullScreenContent();
            } else {
                // Unlike the Mobile Ads SDK, nothing appears on screen here, and dismissal is
                // reported right away without any user action.
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
