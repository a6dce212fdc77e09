// Stand-in for the ads SDK's logger (outside code that can't be had here): writes to the Android
// log.
package s5;

import android.util.Log;

public final class y70 {
    private static final String TAG = "Ads";

    private y70() {
    }

    /** Warning. */
    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Error. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
