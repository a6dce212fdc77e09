// Stand-in for the ads SDK's ad loader builder (outside code that can't be had here): keeps the
// listeners; the loader it builds answers each load later on the main thread: the ad a test
// served goes to the native listener, no fill (code 3) to the ad listener's c(..).
package o4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import h4.e_2;
import h4.j_2;
import s5.i20;
import s5.j20;

public class f0_2 {
    private j20 nativeListener;
    private f3_2 adListener;

    /** Sets the native ad listener. */
    public void F2(j20 listener) throws RemoteException {
        nativeListener = listener;
    }

    /** Sets the ad listener. */
    public void Y2(f3_2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public q2_2 a() throws RemoteException {
        final j20 onLoaded = nativeListener;
        final f3_2 onFailed = adListener;
        return new q2_2(new r2_2() {
            @Override
            public void a(e_2 request, final i20 ad) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (ad != null) {
                        if (onLoaded != null) {
                            onLoaded.a.a(ad);
                        }
                    } else if (onFailed != null) {
                        onFailed.a.c(j_2.noFill());
                    }
                });
            }
        });
    }
}
