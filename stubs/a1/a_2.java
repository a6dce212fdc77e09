// Stand-in for the ads SDK's full-screen content callback (outside code that can't be had here):
// callbacks with empty bodies.
package a1;

public abstract class a_2 {
    /** Showing failed. */
    public void p() {
    }

    /** Dismissed. */
    public void m() {
    }

    /** Clicked. */
    public void n() {
    }

    /** Impression. */
    public void s() {
    }

    /** Shown. */
    public void q() {
    }
}
