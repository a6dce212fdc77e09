// Stand-in for the androidx CardView (outside code that can't be had here): a plain FrameLayout
// that inflates from XML.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    /**
     * Card attributes such as cardCornerRadius and cardElevation are ignored in this stub, unlike
     * the androidx CardView, which reads them to draw a rounded, raised card.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
