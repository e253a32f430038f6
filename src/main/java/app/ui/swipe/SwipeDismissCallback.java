/*
 * Runs a horizontal swipe-to-dismiss drag on one view at a time. s records the captured pointer
 * and the view's starting left edge, c and d keep movement horizontal and within one view width of
 * that start, u fades the view with distance, and v decides on release whether to dismiss or snap
 * back. t pauses or resumes the PopupManager entry for the TransientView token as the state
 * argument changes. activePointerId and startX are shared across these calls, so s must run before
 * c, u and v read startX.
 */
package app.ui.swipe;

import anim.AnimationRunnable;

import android.view.View;
import android.view.ViewParent;

import app.sync.SwitchableDelegate;

import com.bumptech.glide.e_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.ViewHelper;

import manager.PopupManager;

import popup.TransientView;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends e_2 {
    /**
     * -1 means no pointer is held; s sets it and v resets it, so A lets any pointer capture after
     * a release.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge of the view at capture; it is the origin for clamping, fading and every settle
     * target.
     */
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    /**
     * Capture is accepted only when no pointer is held or it is the same pointer, and
     * behavior.r(view) agrees.
     */
    @Override // com.bumptech.glide.e_2
    public final boolean A(int pointerId, View view) {
        int currentPointerId = this.activePointerId;
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.r(view);
    }

    @Override // com.bumptech.glide.e_2
    public final int c(int left, View view) {
        // c clamps the proposed left so the view moves at most one width from startX. With startX
        // 0 and width 300 in LTR, behavior.e 0 allows [0, 300] and 1 allows [-300, 0], and any
        // other value allows [-300, 300]. RTL mirrors the 0 and 1 cases, and a proposed left of
        // -50 under e 0 in LTR returns 0.
        int minLeft;
        int maxLeft;
        WeakHashMap viewMap = ViewHelper.viewMap;
        // Layout direction 1 is RTL, which swaps the allowed side for the one-directional modes.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.behavior.e;
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.startX - view.getWidth();
                maxLeft = this.startX;
            } else {
                minLeft = this.startX;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (direction != 1) {
            minLeft = this.startX - view.getWidth();
            maxLeft = view.getWidth() + this.startX;
        } else if (isRtl) {
            minLeft = this.startX;
            maxLeft = view.getWidth() + minLeft;
        } else {
            minLeft = this.startX - view.getWidth();
            maxLeft = this.startX;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override // com.bumptech.glide.e_2
    public final int d(int top, View view) {
        // Returning the current top pins the vertical position, so only horizontal motion is
        // possible.
        return view.getTop();
    }

    @Override // com.bumptech.glide.e_2
    public final int l(View view) {
        // The horizontal drag range equals the view width, matching the clamp in c.
        return view.getWidth();
    }

    @Override // com.bumptech.glide.e_2
    public final void s(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            swipeDismissBehavior.d = true;
            // requestDisallowInterceptTouchEvent(true) keeps ancestors from taking the rest of the
            // touch stream; behavior.d is true only while this call runs.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override // com.bumptech.glide.e_2
    public final void t(int state) {
        // Without a delegate, state changes have no effect.
        SwitchableDelegate switchableDelegate = this.behavior.b;
        if (switchableDelegate != null) {
            TransientView transientView = (TransientView) switchableDelegate.target;
            // State 1 or 2 pauses the token, 0 resumes it, and any other value does nothing.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    PopupManager.getInstance().pause(transientView.token);
                    return;
                }
                return;
            }
            PopupManager.getInstance().resume(transientView.token);
        }
    }

    @Override // com.bumptech.glide.e_2
    public final void u(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Fade thresholds are fractions of width. With width 200, g_2 0.1 and h 0.6, alpha is 1 up
        // to 20 px and 0 from 120 px. At 70 px it is 1 - 50/100 = 0.5, and the outer clamp keeps
        // it within [0, 1].
        float alphaStart = width * swipeDismissBehavior.g_2;
        float alphaEnd = view.getWidth() * swipeDismissBehavior.h;
        float distance = Math.abs(left - this.startX);
        if (distance <= alphaStart) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override // com.bumptech.glide.e_2
    public final void v(View view, float xVelocity, float yVelocity) {
        // Releasing frees the pointer slot before any settling begins.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int targetLeft;
        // A fling dismisses when it points in an allowed direction, a slow release when dragged far enough
        if (xVelocity != 0.0f) {
            WeakHashMap viewMap = ViewHelper.viewMap;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.e;
            if (direction == 0) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (direction == 1) {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else if (direction != 2) {
                dismiss = false;
            }
        } else {
            int distance = view.getLeft() - this.startX;
            // Without velocity, the threshold is behavior.f times width, rounded. With width 300
            // and f 0.5 it is 150, so a release 160 px from start dismisses.
            int round = Math.round(view.getWidth() * swipeDismissBehavior.f);
            dismiss = Math.abs(distance) >= round;
        }
        // Snap back to startX, or move one full width out. That is left on a leftward fling,
        // otherwise toward the side the view already lies on.
        if (!dismiss) {
            targetLeft = this.startX;
        } else if (xVelocity < 0.0f) {
            targetLeft = this.startX - width;
        } else if (view.getLeft() >= this.startX) {
            targetLeft = this.startX + width;
        } else {
            targetLeft = this.startX - width;
        }
        // When behavior.a.o accepts the target, an AnimationRunnable carrying the dismiss flag is
        // posted for the next animation frame. Otherwise a dismissal hides the view immediately
        // through the delegate, and a snap-back does nothing further.
        if (swipeDismissBehavior.a.o(targetLeft, view.getTop())) {
            AnimationRunnable animationRunnable = new AnimationRunnable(2, swipeDismissBehavior, view, dismiss);
            WeakHashMap viewMap = ViewHelper.viewMap;
            view.postOnAnimation(animationRunnable);
        } else if (dismiss) {
            SwitchableDelegate switchableDelegate = swipeDismissBehavior.b;
            if (switchableDelegate != null) {
                switchableDelegate.hideView(view);
            }
        }
    }
}
