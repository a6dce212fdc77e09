// Stand-in for the custom-tabs intent holder (outside code that can't be had here): only holds the
// intent it was built with.
package customtabs;

import android.content.Intent;

public class TabIntent {

    public final Intent intent;

    public TabIntent(Intent intent) {
        this.intent = intent;
    }
}
