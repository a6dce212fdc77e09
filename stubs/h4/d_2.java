// Stand-in for the ads SDK's native ad loader (outside code that can't be had here): hands each
// load to the loader it was built with, with the ad a test served (none by default).
package h4;

import android.content.Context;

import o4.q2_2;
import s5.i20;

public class d_2 {
    private static i20 nextAd;

    private final q2_2 loader;

    public d_2(Context context, q2_2 loader) {
        this.loader = loader;
    }

    /** Test hook: the next native load through a d_2 delivers this ad (to the j20 listener). */
    public static void serveNext(i20 ad) {
        nextAd = ad;
    }

    /** Loads a native ad. */
    public void a(e_2 request) {
        i20 ad = nextAd;
        nextAd = null;
        loader.a.a(request, ad);
    }
}
