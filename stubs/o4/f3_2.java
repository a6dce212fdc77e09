// Stand-in for the ads SDK's ad listener wrapper (outside code that can't be had here).
package o4;

import h4.c_2;

public class f3_2 {
    public final c_2 a;

    public f3_2(c_2 listener) {
        this.a = listener;
    }
}
