// Stand-in for the compat activity base class (outside code that can't be had here): a plain
// framework Activity that also hands out the framework FragmentManager.
package appbase;

import android.app.Activity;
import android.app.FragmentManager;

public class CompatActivity extends Activity {

    /** The framework fragment manager of this activity. */
    public FragmentManager fragmentManager() {
        return getFragmentManager();
    }
}
