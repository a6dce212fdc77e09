// Stand-in for Audience Network's AdChoices view (outside code that can't be had here): a plain,
// empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        // Shows no AdChoices icon here; the ad and layout are ignored.
        super(context);
    }
}
