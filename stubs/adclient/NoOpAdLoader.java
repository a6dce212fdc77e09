// Stand-in for the ads SDK's internal ad loader (outside code that can't be had here): this base
// loader does nothing when asked to load; the loader that AdLoaderBuilderDelegate.build() builds
// overrides load(..).
package adclient;

import com.google.android.gms.ads.AdRequest;

import adinternal.UnifiedNativeAd;

public class NoOpAdLoader {
    /** Asked to load; ad is what a test served, or null for no fill. Does nothing here. */
    public void load(AdRequest request, UnifiedNativeAd ad) {
    }
}
