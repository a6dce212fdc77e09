// Stand-in for the ads SDK's native ad listener wrapper (outside code that can't be had here).
package s5;

import v4.b_2;

public class j20 {
    public final b_2.c_2 a;

    public j20(b_2.c_2 listener) {
        this.a = listener;
    }
}
