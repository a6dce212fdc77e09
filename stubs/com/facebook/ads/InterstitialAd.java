// Stand-in for Audience Network's interstitial (outside code that can't be had here): a load
// answers no fill, unless a test served one with serveNext(); show() uses up a loaded ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static boolean fillNext;

    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Test hook: the next loadAd() (of any InterstitialAd) fills. */
    public static void serveNext() {
        fillNext = true;
    }

    /** Loads an ad; isAdLoaded() turns true later on the main thread when it fills. */
    public void loadAd() {
        final boolean fill = fillNext;
        fillNext = false;
        if (fill) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad and uses it up; false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        // Unlike Audience Network, nothing is displayed here; only the loaded flag is cleared.
        loaded = false;
        return true;
    }
}
