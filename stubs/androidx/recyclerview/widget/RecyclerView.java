// Stand-in for AndroidX RecyclerView: a ViewGroup that binds a holder per shown position (reusing
// held and pooled holders), lets its layout manager place the rows and tells scroll listeners the state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import s0.h_2;

public class RecyclerView extends ViewGroup {
    public h_2 O = new h_2();
    public final Pool b = new Pool();
    public Adapter adapter;
    public LayoutManager layout;
    public int state;
    private final ArrayList<ViewHolder> shown = new ArrayList<>();
    private final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    private float downX;

    public abstract static class Adapter {
        public RecyclerView list;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public final void notifyDataSetChanged() {
            if (list != null) {
                list.fill();
            }
        }
    }

    // a row's view with its recycling flags
    public abstract static class ViewHolder {
        public final View itemView;
        public boolean recyclable = true;
        public boolean removed;

        public ViewHolder(View view) {
            if (view == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = view;
        }

        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        // the row's item left the adapter
        public final boolean isRemoved() {
            return removed;
        }
    }

    // which positions show, where the rows go; rows of `spans`
    // cells stack vertically from the first shown position.
    public static class LayoutManager {
        public RecyclerView list;
        public int width;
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
            int cellWidth = (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / spans;
            int y = rv.getPaddingTop();
            int rowEnd = y;
            for (int k = 0; k < rv.getChildCount(); k++) {
                View child = rv.getChildAt(k);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (k % spans == 0) {
                    y = rowEnd;
                }
                int left = rv.getPaddingLeft() + k % spans * cellWidth + lp.leftMargin + lp.decorInsets.left;
                int top = y + lp.topMargin + lp.decorInsets.top;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                rowEnd = Math.max(rowEnd, top + child.getMeasuredHeight() + lp.bottomMargin + lp.decorInsets.bottom);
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

        public int getItemCount() {
            return list == null || list.adapter == null ? 0 : list.adapter.getItemCount();
        }

        public int getChildCount() {
            return list == null ? 0 : list.getChildCount();
        }

        public View getChildAt(int index) {
            return list == null ? null : list.getChildAt(index);
        }

        public int getPaddingRight() {
            return list == null ? 0 : list.getPaddingRight();
        }
    }

    // margins plus the item decoration insets
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public final Rect decorInsets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // told each scroll state (0 idle, 1 dragging, 2 settling)
    public abstract static class OnScrollListener {
        public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    // recycled holders, detached from the list
    public static final class Pool extends ArrayList<ViewHolder> {
        public void j(ViewHolder holder) {
            remove(holder);
        }
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        for (ViewHolder holder : shown) {
            removeView(holder.itemView);
        }
        shown.clear();
        b.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        fill();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.list = this;
        fill();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    public void setScrollState(int newState) {
        if (newState != state) {
            state = newState;
            for (OnScrollListener listener : new ArrayList<>(listeners)) {
                listener.onScrollStateChanged(this, newState);
            }
        }
    }

    public void scrollToPosition(int position) {
        if (layout != null && position >= 0 && position < layout.getItemCount()) {
            layout.top(position);
            fill();
            requestLayout();
        }
    }

    // settling, then idle at the position
    public void smoothScrollToPosition(int position) {
        if (layout != null && position >= 0 && position < layout.getItemCount()) {
            setScrollState(2);
            scrollToPosition(position);
            setScrollState(0);
        }
    }

    // binds the shown positions: held holders first, then pooled ones, then new ones
    public void fill() {
        ArrayList<ViewHolder> old = new ArrayList<>(shown);
        shown.clear();
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        int top = layout == null ? 0 : layout.top();
        int rows = count > top ? layout.shown(count - top) : 0;
        for (int k = 0; k < rows; k++) {
            ViewHolder holder = !old.isEmpty() ? old.remove(0) : !b.isEmpty() ? b.remove(0) : adapter.onCreateViewHolder(this);
            holder.removed = false;
            adapter.onBindViewHolder(holder, top + k);
            shown.add(holder);
            if (getChildAt(k) != holder.itemView) {
                removeView(holder.itemView);
                addView(holder.itemView, k);
            }
        }
        for (ViewHolder holder : old) {
            holder.removed = true;
            settle(holder);
        }
    }

    // a holder no longer shown leaves the list once it is not animating
    public void settle(ViewHolder holder) {
        if (!shown.contains(holder) && holder.recyclable) {
            removeView(holder.itemView);
            if (!b.contains(holder)) {
                b.add(holder);
            }
        }
    }

    // addAnimatingView: a leaving row stays attached while it animates
    public void f(ViewHolder holder) {
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
    }

    // runs the item animator's pending animations
    public void S() {
        new Handler(Looper.getMainLooper()).post(() -> O.run());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // a cell takes its share of the width
        int spans = layout == null ? 1 : layout.spans;
        int others = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * (spans - 1) / spans;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
            measureChildWithMargins(child, widthSpec, insets.left + insets.right + others, heightSpec, insets.top + insets.bottom);
        }
        if (layout != null) {
            layout.width = getMeasuredWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        if (layout != null) {
            layout.layout(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        return layout != null && Math.abs(e.getX() - downX) > 24
                && layout.drag(this, MotionEvent.ACTION_MOVE, e.getX() - downX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        return layout != null && layout.drag(this, e.getActionMasked(), e.getX() - downX);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }
}
