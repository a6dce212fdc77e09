// Stand-in for the ads SDK's banner view (outside code that can't be had here): a plain view whose
// load answers no fill, unless a test served one with serveNext().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static boolean fillNext;

    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Test hook: the next banner load (of any AdView) fills and calls its listener's
     * onAdLoaded().
     */
    public static void serveNext() {
        fillNext = true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a banner; the listener hears onAdLoaded() or onAdFailedToLoad(no fill) later on the
     * main thread.
     */
    public void loadAd(AdRequest request) {
        // The Mobile Ads SDK needs the ad unit id and size set before a load and then fetches an
        // ad over the network; this stub checks neither and fetches nothing.
        final boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
