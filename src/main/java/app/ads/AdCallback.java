/*
 * A one-method interface, so callers can pass it as a lambda.
 */
package app.ads;

/**
 * Called by AdHelper.showInterstitialAd when the interstitial step is over, so the caller can move
 * on.
 */
public interface AdCallback {
    void onComplete();
}
