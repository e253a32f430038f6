// Stand-in for RecyclerView.LayoutManager: which positions show, where the rows go; rows of `spans`
// cells stack vertically from the first shown position.
package s0;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class E_2 {
    public RecyclerView list;
    public int n;
    // the row that scrollToPosition brings into view, or -1
    public int scrolledTo = -1;
    // cells side by side in a row
    public int spans = 1;

    // the first bound position: every row from it on is bound
    public int top() {
        return 0;
    }

    // scrollToPosition: the rows stay bound, layout brings this one into view
    public void top(int position) {
        scrolledTo = position;
    }

    // how many rows show from top() on
    public int shown(int remaining) {
        return remaining;
    }

    public void layout(RecyclerView rv) {
        int width = (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / spans;
        int y = rv.getPaddingTop();
        int rowEnd = y;
        for (int k = 0; k < rv.getChildCount(); k++) {
            View child = rv.getChildAt(k);
            F_2 lp = (F_2) child.getLayoutParams();
            if (k % spans == 0) {
                y = rowEnd;
            }
            int left = rv.getPaddingLeft() + k % spans * width + lp.leftMargin + lp.b.left;
            int top = y + lp.topMargin + lp.b.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowEnd = Math.max(rowEnd, top + child.getMeasuredHeight() + lp.bottomMargin + lp.b.bottom);
        }
        // the row scrolled to ends no lower than the list, the rows above it move up with it
        View target = scrolledTo < 0 ? null : rv.getChildAt(scrolledTo - top());
        int below = target == null ? 0 : target.getBottom() - rv.getHeight() + rv.getPaddingBottom();
        for (int k = 0; below > 0 && k < rv.getChildCount(); k++) {
            rv.getChildAt(k).offsetTopAndBottom(-below);
        }
    }

    public boolean drag(RecyclerView rv, int action, float dx) {
        return false;
    }

    // item count
    public int B() {
        return list == null || list.adapter == null ? 0 : list.adapter.getItemCount();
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
