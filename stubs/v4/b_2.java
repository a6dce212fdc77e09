// Stand-in for the ads SDK's native ad (outside code that can't be had here) and its loaded
// listener.
package v4;

import s5.i20;

public abstract class b_2 {
    /** Destroys the ad; nothing to free here. */
    public void a() {
    }

    /** Hears a loaded native ad. */
    public interface c_2 {
        void a(i20 ad);
    }
}
