/*
 * Takes each native ad the loader delivers and swaps it onto the screen. The shared
 * AdHelper.unifiedAd slot is released and refilled, a fresh ad view is inflated and filled by
 * AdHelper.bindUnifiedAd, and the loading dialog is closed only after the new view is in place.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.pk.app.R;

import app.ads.AdHelper;
import app.ads.AdLoadingDialog;

import adinternal.UnifiedNativeAd;

/**
 * Shows a loaded unified native ad in the activity's fl_adplaceholder, as AdHelper.loadUnifiedAd
 * does: the previous ad is destroyed first.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public NativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the static slot is overwritten, because overwriting drops
        // the only reference to it held here.
        if (AdHelper.unifiedAd != null) {
            AdHelper.unifiedAd.destroy();
        }
        AdHelper.unifiedAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_1, null);
        AdHelper.bindUnifiedAd(unifiedNativeAd, adView);
        // Clearing the frame first means a later load replaces the shown ad instead of stacking a
        // second view beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        AdLoadingDialog.hideDialog();
    }
}
