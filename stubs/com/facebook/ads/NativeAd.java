// Stand-in for Audience Network's native ad (outside code that can't be had here): a load answers
// no fill, unless a test served the texts of one with serveNext(..).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private static String[] nextFill;

    private String advertiserName;
    private String bodyText;
    private String socialContext;
    private String callToAction;
    /** The view registered for clicks, or null. */
    private View registeredView;

    public NativeAd(Context context, String placementId) {
    }

    /** Test hook: the next native load (of any NativeAd) fills with these texts. */
    public static void serveNext(String advertiserName, String bodyText, String socialContext,
                                 String callToAction) {
        nextFill = new String[] {advertiserName, bodyText, socialContext, callToAction};
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        // This stub always returns this fixed English text, while Audience Network gives the label
        // in the device language.
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        // Unlike Audience Network, nothing is wired up for clicks or impressions here; the media
        // view, icon and clickable views are ignored.
        registeredView = view;
    }

    public void registerViewForInteraction(View view, MediaView iconView,
                                           List<View> clickableViews) {
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Loads an ad; the config's listener hears onAdLoaded or onError(no fill) later. */
    public void loadAd(final LoadConfig config) {
        // Unlike Audience Network, no request goes over the network here; the served texts, if
        // any, are used.
        final String[] fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) {
                advertiserName = fill[0];
                bodyText = fill[1];
                socialContext = fill[2];
                callToAction = fill[3];
            }
            if (config.listener == null) {
                return;
            }
            if (fill != null) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, AdError.noFill());
            }
        });
    }

    /** Builds a load config. */
    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    /** What a load reports to. */
    public static class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
