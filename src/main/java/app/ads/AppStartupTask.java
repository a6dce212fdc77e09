package app.ads;

import com.lanlevio.pk.app.MyApplication;

/**
 * a() reads MyApplication.INITIAL_STATE into a local and changes no state.
 */
public final class AppStartupTask implements m4.b_2 {
    @Override
    public void a() {
        int state = MyApplication.INITIAL_STATE;
    }
}
