// Stand-in for the ads SDK's native ad (outside code that can't be had here) and its loaded
// listener.
package com.google.android.gms.ads.nativead;

import adinternal.UnifiedNativeAd;

/**
 * destroy() frees nothing here, unlike the Mobile Ads SDK.
 */
public abstract class NativeAd {
    /** Nothing to free here. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(UnifiedNativeAd ad);
    }
}
