// Stand-in for ViewDragHelper.Callback, the drag callback the swipe behaviour's helper calls.
package com.bumptech.glide;

import android.view.View;

public abstract class e_2 {
    // tryCaptureView
    public abstract boolean A(int pointerId, View view);

    // clampViewPositionHorizontal
    public abstract int c(int left, View view);

    // clampViewPositionVertical
    public abstract int d(int top, View view);

    // getViewHorizontalDragRange
    public abstract int l(View view);

    // onViewCaptured
    public abstract void s(int pointerId, View view);

    // onViewDragStateChanged: 0 idle, 1 dragging, 2 settling
    public abstract void t(int state);

    // onViewPositionChanged
    public abstract void u(View view, int left, int top);

    // onViewReleased
    public abstract void v(View view, float xVelocity, float yVelocity);
}
