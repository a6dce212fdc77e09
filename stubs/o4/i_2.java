// Stand-in for the ads SDK's ad loader builder task (outside code that can't be had here): makes
// the builder for one ad unit.
package o4;

import android.content.Context;

import s5.rz;

public class i_2 {
    public i_2(m_2 clientApi, Context context, String adUnitId, rz adapterCreator) {
    }

    /** Makes the loader builder. */
    public f0_2 d(Context context, boolean unused) {
        return new f0_2();
    }
}
