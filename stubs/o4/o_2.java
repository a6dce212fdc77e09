// Stand-in for the ads SDK's client registry (outside code that can't be had here): one instance
// holding the client API.
package o4;

public class o_2 {
    public static final o_2 f = new o_2();

    public final m_2 b = new m_2();
}
