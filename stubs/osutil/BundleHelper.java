// Stand-in for the compat bundle helper (outside code that can't be had here): hands on to the
// framework Bundle.
package osutil;

import android.os.Bundle;
import android.os.IBinder;

public class BundleHelper {

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
