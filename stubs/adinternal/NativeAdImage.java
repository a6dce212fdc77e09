// Stand-in for the ads SDK's native ad image (outside code that can't be had here): holds a
// drawable.
package adinternal;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
