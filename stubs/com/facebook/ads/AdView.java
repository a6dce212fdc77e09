// Stand-in for Audience Network's banner view (outside code that can't be had here): a plain view
// whose load answers no fill, unless a test served one with serveNext().
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private static boolean fillNext;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** Test hook: the next banner load (of any AdView) fills: onAdLoaded, if it has a listener. */
    public static void serveNext() {
        fillNext = true;
    }

    /** Loads a banner with no listener. */
    public void loadAd() {
        loadAd(new LoadConfig(null));
    }

    /** Loads a banner; the config's listener hears onAdLoaded or onError(no fill) later. */
    public void loadAd(final LoadConfig config) {
        // Unlike Audience Network, no request goes over the network here; a test sets the outcome
        // in advance with serveNext().
        final boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener == null) {
                return;
            }
            if (fill) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, AdError.noFill());
            }
        });
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Builds a load config. */
    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    /** What a load reports to. */
    public static class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
