/*
 * An empty click handler. Setting it on a view makes the view clickable, so taps on it are
 * consumed there and do not reach its parent.
 */
package app.ads;

import android.view.View;

/**
 * Takes taps on the native ad's media frame and does nothing with them: only the title and the
 * button are click targets.
 */
public final class MediaClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
