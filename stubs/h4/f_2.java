// Stand-in for the ads SDK's banner size (outside code that can't be had here): keeps the width.
package h4;

import android.content.Context;

public class f_2 {
    /** Width in dp. */
    public final int a;

    public f_2(int widthDp) {
        this.a = widthDp;
    }

    /** The banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
