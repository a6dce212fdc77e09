// Stand-in for the ads SDK's banner view (outside code that can't be had here): a plain view whose
// load answers no fill, unless a test served one with serveNext().
package h4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    private static boolean fillNext;

    private String adUnitId;
    private f_2 adSize;
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Test hook: the next banner load (of any g_2) fills and calls its listener's e(). */
    public static void serveNext() {
        fillNext = true;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner; the listener hears e() or c(no fill) later on the main thread. */
    public void a(e_2 request) {
        final boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.e();
            } else {
                listener.c(j_2.noFill());
            }
        });
    }
}
