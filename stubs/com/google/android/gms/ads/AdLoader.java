// Stand-in for the ads SDK's native ad loader (outside code that can't be had here): hands each
// load to the loader it was built with, with the ad a test served (none by default).
package com.google.android.gms.ads;

import android.content.Context;

import adclient.AdLoaderProxy;
import adinternal.UnifiedNativeAd;

public class AdLoader {
    private static UnifiedNativeAd nextAd;

    private final AdLoaderProxy loader;

    public AdLoader(Context context, AdLoaderProxy loader) {
        this.loader = loader;
    }

    /**
     * Test hook: the next native load through an AdLoader delivers this ad (to the
     * NativeAdListenerWrapper listener).
     */
    public static void serveNext(UnifiedNativeAd ad) {
        nextAd = ad;
    }

    public void loadAd(AdRequest request) {
        UnifiedNativeAd ad = nextAd;
        nextAd = null;
        // Unlike the Mobile Ads SDK, no request goes over the network here; the served ad, or
        // null, goes straight to the loader.
        loader.loader.load(request, ad);
    }
}
