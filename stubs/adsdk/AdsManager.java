// Stand-in for the ads SDK's entry point (outside code that can't be had here): starting needs no
// work, so the listener, when given, hears a() later on the main thread.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m4.b_2;

public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, final b_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
