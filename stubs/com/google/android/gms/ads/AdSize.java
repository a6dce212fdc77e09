// Stand-in for the ads SDK's banner size (outside code that can't be had here): keeps the width.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width in dp. */
    public final int width;

    public AdSize(int widthDp) {
        this.width = widthDp;
    }

    /** The banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
                                                                          int widthDp) {
        // The Mobile Ads SDK also works out a banner height; this one keeps only the width.
        return new AdSize(widthDp);
    }
}
