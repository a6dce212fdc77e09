// Stand-in for the compat application base class (outside code that can't be had here): a plain
// framework Application.
package appbase;

import android.app.Application;

public class BaseApplication extends Application {
}
