// Stand-in for AppCompat's ActionMenuView: its presenter A.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowPresenter A;

    public ActionMenuView(Context context) {
        super(context);
    }
}
