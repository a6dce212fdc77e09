package app.ads;

import android.app.Activity;

import androidx.lifecycle.k0_2;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the Audience Network interstitial that AdHelper and AppOpenManager fall back to. Each load
 * replaces it with a new one for k0_2.n.
 */
public final class InterstitialAdManager {
    public static InterstitialAd interstitial;

    public static void load(Activity activity) {
        interstitial = new InterstitialAd(activity, k0_2.n);
        interstitial.loadAd();
    }

    public void onCreate(Activity activity) {
        load(activity);
    }
}
