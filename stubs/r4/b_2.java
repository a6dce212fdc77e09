// Stand-in for the ads SDK's interstitial load callback (outside code that can't be had here):
// callbacks with empty bodies.
package r4;

import h4.j_2;

public abstract class b_2 {
    /** The interstitial (an r4.a_2) loaded. */
    public void r(Object ad) {
    }

    /** The load failed. */
    public void o(j_2 error) {
    }
}
