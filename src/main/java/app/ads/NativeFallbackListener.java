package app.ads;

import android.app.Activity;

import com.lanlevio.pk.app.RemoteConfig;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * In onAdFailedToLoad(), hides the loading dialog and loads an Audience Network native ad for
 * RemoteConfig.fbNativeId. SmallNativeAdListener then binds it into the small layout.
 */
public final class NativeFallbackListener extends AdListener {
    public final Activity activity;

    public NativeFallbackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdLoadingDialog.hideDialog();
        NativeAd nativeAd = new NativeAd(activity, RemoteConfig.fbNativeId);

        AdHelper.nativeAd = nativeAd;
        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new SmallNativeAdListener(activity)).build());
    }
}
