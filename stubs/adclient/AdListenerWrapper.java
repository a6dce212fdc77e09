// Stand-in for the ads SDK's ad listener wrapper (outside code that can't be had here).
package adclient;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
