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
import s0.U_2;
import s0.h_2;
import s0.x_2;

public class RecyclerView extends ViewGroup {
    public h_2 O = new h_2();
    public final Pool b = new Pool();
    public x_2 adapter;
    public E_2 layout;
    public int state;
    private final ArrayList<U_2> shown = new ArrayList<>();
    private final ArrayList<H_2> listeners = new ArrayList<>();
    private float downX;

    // recycled holders, detached from the list
    public static final class Pool extends ArrayList<U_2> {
        public void j(U_2 holder) {
            remove(holder);
        }
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(x_2 adapter) {
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        for (U_2 holder : shown) {
            removeView(holder.a);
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
        ArrayList<U_2> old = new ArrayList<>(shown);
        shown.clear();
        int count = adapter == null || layout == null ? 0 : adapter.a();
        int top = layout == null ? 0 : layout.top();
        int rows = count > top ? layout.shown(count - top) : 0;
        for (int k = 0; k < rows; k++) {
            U_2 holder = !old.isEmpty() ? old.remove(0) : !b.isEmpty() ? b.remove(0) : adapter.e(this);
            holder.removed = false;
            adapter.d(holder, top + k);
            shown.add(holder);
            if (getChildAt(k) != holder.a) {
                removeView(holder.a);
                addView(holder.a, k);
            }
        }
        for (U_2 holder : old) {
            holder.removed = true;
            settle(holder);
        }
    }

    // a holder no longer shown leaves the list once it is not animating
    public void settle(U_2 holder) {
        if (!shown.contains(holder) && holder.recyclable) {
            removeView(holder.a);
            if (!b.contains(holder)) {
                b.add(holder);
            }
        }
    }

    // addAnimatingView: a leaving row stays attached while it animates
    public void f(U_2 holder) {
        if (holder.a.getParent() == null) {
            addView(holder.a);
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
