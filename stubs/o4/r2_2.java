// Stand-in for the ads SDK's internal ad loader (outside code that can't be had here): this base
// loader does nothing when asked to load; the loader that o4.f0_2.a() builds overrides a(..).
package o4;

import h4.e_2;
import s5.i20;

public class r2_2 {
    /** Asked to load; ad is what a test served, or null for no fill. Does nothing here. */
    public void a(e_2 request, i20 ad) {
    }
}
