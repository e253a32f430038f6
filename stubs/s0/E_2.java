// Stand-in for RecyclerView.LayoutManager: which positions show, where the rows go; rows stack
// vertically from the first shown position.
package s0;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class E_2 {
    public RecyclerView list;
    public int n;
    public int first;

    public int top() {
        return first;
    }

    public void top(int position) {
        first = position;
    }

    // how many rows show from top() on
    public int shown(int remaining) {
        return remaining;
    }

    public void layout(RecyclerView rv) {
        int y = rv.getPaddingTop();
        for (int k = 0; k < rv.getChildCount(); k++) {
            View child = rv.getChildAt(k);
            F_2 lp = (F_2) child.getLayoutParams();
            int left = rv.getPaddingLeft() + lp.leftMargin + lp.b.left;
            y += lp.topMargin + lp.b.top;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin + lp.b.bottom;
        }
    }

    public boolean drag(RecyclerView rv, int action, float dx) {
        return false;
    }

    // item count
    public int B() {
        return list == null || list.adapter == null ? 0 : list.adapter.a();
    }

    // child count
    public int E() {
        return list == null ? 0 : list.getChildCount();
    }

    public View u(int index) {
        return list == null ? null : list.getChildAt(index);
    }

    // right padding
    public int F() {
        return list == null ? 0 : list.getPaddingRight();
    }
}
