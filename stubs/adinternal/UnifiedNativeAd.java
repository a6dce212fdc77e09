// Stand-in for the ads SDK's unified native ad (outside code that can't be had here): holds the
// assets it was made with (a test makes one and serves it with AdLoader.serveNext).
package adinternal;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class UnifiedNativeAd extends NativeAd {
    /** The icon, or null when there is none. */
    public final NativeAdImage icon;

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;
    private final Double rating;
    private final String advertiser;

    public UnifiedNativeAd(String headline, String body, String callToAction, String price,
                           String store, Double rating, String advertiser, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.rating = rating;
        this.advertiser = advertiser;
        this.icon = icon == null ? null : new NativeAdImage(icon);
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return rating;
    }

    public String getAdvertiser() {
        return advertiser;
    }
}
