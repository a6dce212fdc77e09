package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.k0_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener for the Audience Network fallback banner. Only onError acts.
 */
public final class BannerFallbackListener implements com.facebook.ads.AdListener {
    public final LinearLayout layout;

    public BannerFallbackListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String status = String.valueOf(adError);
        Log.e("fbaderror", status);
        // lG is shown again only when k0_2.r is non-empty. Otherwise its visibility is left
        // unchanged.
        if (!k0_2.r.equals(""))
            layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
