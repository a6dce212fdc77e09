// Stand-in for the ads SDK's ad request and its builder (outside code that can't be had here):
// carries nothing.
package h4;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Request builder. */
    public static class a_2 {
        public a_2() {
        }
    }
}
