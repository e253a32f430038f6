// Stand-in for AppCompat's delegate: the state its window-insets listener reads.
package f;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class C_2 {
    public Context r;
    // the action mode view
    public View C;
    // the sub-decor
    public ViewGroup H;
    // the status guard
    public View J_3;
    public boolean O;
    public Rect j0;
    public Rect k0;
}
