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

import s0.E_2;
import s0.F_2;
import s0.H_2;
import s0.h_2;

public class RecyclerView extends ViewGroup {
    public h_2 O = new h_2();
    public final Pool b = new Pool();
    public Adapter adapter;
    public E_2 layout;
    public int state;
    private final ArrayList<ViewHolder> shown = new ArrayList<>();
    private final ArrayList<H_2> listeners = new ArrayList<>();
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

    public void setLayoutManager(E_2 layout) {
        this.layout = layout;
        layout.list = this;
        fill();
    }

    public E_2 getLayoutManager() {
        return layout;
    }

    public void addOnScrollListener(H_2 listener) {
        listeners.add(listener);
    }

    public void setScrollState(int newState) {
        if (newState != state) {
            state = newState;
            for (H_2 listener : new ArrayList<>(listeners)) {
                listener.a(this, newState);
            }
        }
    }

    // scrollToPosition
    public void a0(int position) {
        if (layout != null && position >= 0 && position < layout.B()) {
            layout.top(position);
            fill();
            requestLayout();
        }
    }

    // smoothScrollToPosition: settling, then idle at the position
    public void c0(int position) {
        if (layout != null && position >= 0 && position < layout.B()) {
            setScrollState(2);
            a0(position);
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
            Rect insets = ((F_2) child.getLayoutParams()).b;
            measureChildWithMargins(child, widthSpec, insets.left + insets.right + others, heightSpec, insets.top + insets.bottom);
        }
        if (layout != null) {
            layout.n = getMeasuredWidth();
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
    public F_2 generateLayoutParams(AttributeSet attrs) {
        return new F_2(getContext(), attrs);
    }

    @Override
    protected F_2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return new F_2(params);
    }

    @Override
    protected F_2 generateDefaultLayoutParams() {
        return new F_2(new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof F_2;
    }
}
