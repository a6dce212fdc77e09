// Stand-in for the ads SDK's initialization listener (outside code that can't be had here).
package m4;

public interface b_2 {
    /** The SDK is started. */
    void a();
}
