// Stand-in for the ads SDK's ad loader proxy (outside code that can't be had here): holds the
// loader that h4.d_2 loads through.
package o4;

public class q2_2 {
    public final r2_2 a;

    public q2_2(r2_2 loader) {
        this.a = loader;
    }
}
