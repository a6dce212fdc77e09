package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lanlevio.pk.app.MyApplication;

/**
 * onInitializationComplete() reads MyApplication.INITIAL_STATE into a local and changes no state.
 */
public final class AppStartupTask implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        int state = MyApplication.INITIAL_STATE;
    }
}
