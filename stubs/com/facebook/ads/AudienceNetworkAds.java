// Stand-in for Audience Network's entry point (outside code that can't be had here): starting
// needs no work.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
