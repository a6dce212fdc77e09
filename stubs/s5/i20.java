// Stand-in for the ads SDK's unified native ad (outside code that can't be had here): holds the
// assets it was made with (a test makes one and serves it with h4.d_2.serveNext).
package s5;

import android.graphics.drawable.Drawable;

import v4.b_2;

public class i20 extends b_2 {
    /** The icon, or null when there is none. */
    public final h20 c;

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;
    private final Double rating;
    private final String advertiser;

    public i20(String headline, String body, String callToAction, String price, String store,
               Double rating, String advertiser, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.rating = rating;
        this.advertiser = advertiser;
        this.c = icon == null ? null : new h20(icon);
    }

    /** Headline. */
    public String g() {
        return headline;
    }

    /** Body. */
    public String e() {
        return body;
    }

    /** Call to action. */
    public String f() {
        return callToAction;
    }

    /** Price. */
    public String h() {
        return price;
    }

    /** Store. */
    public String j() {
        return store;
    }

    /** Star rating. */
    public Double i() {
        return rating;
    }

    /** Advertiser. */
    public String d() {
        return advertiser;
    }
}
