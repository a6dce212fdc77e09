package app.ads;

import android.util.Log;

/**
 * Told by the ads SDK when its start has finished. It only logs that.
 */
public final class InitializationListener implements m4.b_2 {
    @Override
    public void a() {
        Log.d("Ads", "initialized");
    }
}
