// Stand-in for the ads SDK's load error (outside code that can't be had here): a code and a
// message.
package h4;

public class j_2 {
    /** Error code (3 = no fill). */
    public final int a;
    /** Error message. */
    public final String b;

    public j_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    /** The answer of every load that no test served: code 3, "No fill". */
    public static j_2 noFill() {
        return new j_2(3, "No fill");
    }

    @Override
    public String toString() {
        return "j_2{code=" + a + ", message=" + b + "}";
    }
}
