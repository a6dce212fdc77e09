// Stand-in for the ads SDK's full-screen content callback (outside code that can't be had here):
// callbacks with empty bodies.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Takes no AdError here, unlike the Mobile Ads SDK.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
