// Stand-in for the ads SDK's ad loader builder (outside code that can't be had here): keeps the
// listeners; the loader it builds answers each load later on the main thread: the ad a test
// served goes to the native listener, no fill (code 3) to the ad listener's onAdFailedToLoad(..).
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adinternal.NativeAdListenerWrapper;
import adinternal.UnifiedNativeAd;

public class AdLoaderBuilderDelegate {
    private NativeAdListenerWrapper nativeListener;
    private AdListenerWrapper adListener;

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public AdLoaderProxy build() throws RemoteException {
        final NativeAdListenerWrapper onLoaded = nativeListener;
        final AdListenerWrapper onFailed = adListener;
        return new AdLoaderProxy(new NoOpAdLoader() {
            @Override
            public void load(AdRequest request, final UnifiedNativeAd ad) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (ad != null) {
                        if (onLoaded != null) {
                            onLoaded.listener.onNativeAdLoaded(ad);
                        }
                    } else if (onFailed != null) {
                        onFailed.listener.onAdFailedToLoad(LoadAdError.noFill());
                    }
                });
            }
        });
    }
}
