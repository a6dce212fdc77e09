/*
 * Keeps one static interstitial for the whole process. load always builds a new instance, dropping
 * the old one, and starts its load without waiting for it. Callers must therefore check isAdLoaded
 * before they show it.
 */
package app.ads;

import android.app.Activity;

import com.lanlevio.pk.app.RemoteConfig;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the Audience Network interstitial that AdHelper and AppOpenManager fall back to. Each load
 * replaces it with a new one for RemoteConfig.fbInterstitialId.
 */
public final class InterstitialAdManager {
    public static InterstitialAd interstitial;

    public static void load(Activity activity) {
        interstitial = new InterstitialAd(activity, RemoteConfig.fbInterstitialId);
        interstitial.loadAd();
    }

    /**
     * Instance entry point that does exactly what the static load does.
     */
    public void onCreate(Activity activity) {
        load(activity);
    }
}
