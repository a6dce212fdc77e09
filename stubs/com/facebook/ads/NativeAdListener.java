// Stand-in for Audience Network's native ad listener (outside code that can't be had here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
