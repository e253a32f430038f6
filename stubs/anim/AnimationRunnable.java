// Stand-in for Material's settle runnable: steps the drag helper each frame, then hides a dismissed view.
package anim;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class AnimationRunnable implements Runnable {
    final SwipeDismissBehavior behavior;
    final View view;
    final boolean dismiss;

    // kind 2 (the settle) is the only one the code creates
    public AnimationRunnable(int kind, SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.n()) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.hideView(view);
        }
    }
}
