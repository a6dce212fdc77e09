// Stand-in for the ads SDK's ad listener (outside code that can't be had here): callbacks with
// empty bodies, so a subclass overrides only what it needs.
package h4;

public abstract class c_2 {
    /** The ad loaded. */
    public void e() {
    }

    /** The load failed. */
    public void c(j_2 error) {
    }

    public void f() {
    }

    public void s0() {
    }

    public void b() {
    }
}
