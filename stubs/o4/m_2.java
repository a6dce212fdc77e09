// Stand-in for the ads SDK's client API (outside code that can't be had here): carries nothing.
package o4;

public class m_2 {
}
