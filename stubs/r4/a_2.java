// Stand-in for the ads SDK's interstitial (outside code that can't be had here): a load answers no
// fill, unless a test served an ad with serveNext; showing a loaded ad calls the content callback's
// q() (shown), s() (impression), m() (dismissed), and showing it again calls p() (failed).
package r4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h4.e_2;
import h4.j_2;

public class a_2 {
    private static a_2 nextAd;

    private a1.a_2 callback;
    private boolean shown;

    public a_2() {
    }

    /** Test hook: the next load calls its callback's r(ad). */
    public static void serveNext(a_2 ad) {
        nextAd = ad;
    }

    /** Loads an interstitial; the callback hears r(ad) or o(no fill) later on the main thread. */
    public static void b(Context context, String adUnitId, e_2 request, final b_2 loadCallback) {
        final a_2 ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.r(ad);
            } else {
                loadCallback.o(j_2.noFill());
            }
        });
    }

    /** Sets the content callback. */
    public void c(a1.a_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad (once); the content callback hears of it later on the main thread. */
    public void e(Activity activity) {
        final boolean failed = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (failed) {
                callback.p();
            } else {
                callback.q();
                callback.s();
                callback.m();
            }
        });
    }
}
