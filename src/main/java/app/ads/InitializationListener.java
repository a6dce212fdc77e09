/*
 * Writes one debug line under the tag Ads and keeps no state, so no other code can learn from it
 * that the SDK has started.
 */
package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import android.util.Log;

/**
 * Told by the ads SDK when its start has finished. It only logs that.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "initialized");
    }
}
