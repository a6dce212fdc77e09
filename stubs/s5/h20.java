// Stand-in for the ads SDK's native ad image (outside code that can't be had here): holds a
// drawable.
package s5;

import android.graphics.drawable.Drawable;

public class h20 {
    public final Drawable b;

    public h20(Drawable b) {
        this.b = b;
    }
}
