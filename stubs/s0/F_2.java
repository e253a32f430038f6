// Stand-in for RecyclerView.LayoutParams: margins plus the item decoration insets b.
package s0;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class F_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public F_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public F_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
