// Stand-in for Material's SwipeDismissBehavior: its thresholds and a drag helper that settles the captured view.
package com.google.android.material.behavior;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import app.sync.SwitchableDelegate;
import app.ui.swipe.SwipeDismissCallback;

public class SwipeDismissBehavior {
    public final DragHelper a;
    public SwitchableDelegate b;
    public boolean d;
    // swipe direction: 0 start to end, 1 end to start, 2 any
    public int e = 2;
    // dismiss threshold, and where the fade starts and ends, as fractions of the width
    public float f = 0.5f;
    public float g_2 = 0.0f;
    public float h = 0.5f;

    public SwipeDismissBehavior(Context context) {
        a = new DragHelper(context, new SwipeDismissCallback(this));
    }

    public boolean r(View view) {
        return true;
    }

    public static class DragHelper {
        final com.bumptech.glide.e_2 callback;
        final OverScroller scroller;
        View captured;
        int state;

        DragHelper(Context context, com.bumptech.glide.e_2 callback) {
            this.callback = callback;
            scroller = new OverScroller(context);
        }

        // captures the view for the pointer when the callback accepts it
        public boolean b(View view, int pointerId) {
            if (!callback.A(pointerId, view)) {
                return false;
            }
            captured = view;
            callback.s(pointerId, view);
            setState(1);
            return true;
        }

        // moves the captured view by dx within the callback's clamps
        public void drag(int dx) {
            View view = captured;
            int left = callback.c(view.getLeft() + dx, view);
            int top = callback.d(view.getTop(), view);
            view.offsetLeftAndRight(left - view.getLeft());
            view.offsetTopAndBottom(top - view.getTop());
            callback.u(view, left, top);
        }

        // lets go of the captured view; without a settle the helper goes idle
        public void release(float xVelocity) {
            callback.v(captured, xVelocity, 0.0f);
            if (state == 1) {
                setState(0);
            }
        }

        // starts settling the captured view at (left, top); false when it is already there
        public boolean o(int left, int top) {
            int dx = left - captured.getLeft();
            int dy = top - captured.getTop();
            if (dx == 0 && dy == 0) {
                scroller.abortAnimation();
                setState(0);
                return false;
            }
            scroller.startScroll(captured.getLeft(), captured.getTop(), dx, dy, 200);
            setState(2);
            return true;
        }

        // moves the view one step along the settle; false once it has arrived
        public boolean n() {
            if (state != 2) {
                return false;
            }
            boolean more = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            View view = captured;
            if (x != view.getLeft() || y != view.getTop()) {
                view.offsetLeftAndRight(x - view.getLeft());
                view.offsetTopAndBottom(y - view.getTop());
                callback.u(view, x, y);
            }
            if (!more) {
                setState(0);
            }
            return more;
        }

        void setState(int newState) {
            if (state != newState) {
                state = newState;
                callback.t(newState);
            }
            if (newState == 0) {
                captured = null;
            }
        }
    }
}
