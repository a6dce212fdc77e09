// Stand-in for Audience Network's banner size (outside code that can't be had here): a marker for
// the one size the app uses.
package com.facebook.ads;

public class AdSize {
    /** A banner 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
