package app.ads;

import android.util.Log;

/**
 * Stores the loaded interstitial in AdHelper, or clears it so showInterstitialAd takes the
 * fallback branch.
 */
public final class InterstitialLoadCallback extends r4.b_2 {
    @Override
    public void r(Object loaded) {
        r4.a_2 interstitialAd = (r4.a_2) loaded;
        Log.e("Loaded Eroor==", "Loaddone" + interstitialAd);
        AdHelper.interstitialAd = interstitialAd;
    }

    @Override
    public void o(h4.j_2 loadAdError) {
        // Handle the error
        Log.e("Load ERROR===", "loaderror++" + loadAdError);
        AdHelper.interstitialAd = null;
    }
}
