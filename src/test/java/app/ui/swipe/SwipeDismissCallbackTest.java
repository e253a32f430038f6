/*
 * Tests SwipeDismissCallback over a SwipeDismissBehavior whose fields are set directly. It covers
 * how far a captured view may be dragged sideways for each allowed direction and layout direction,
 * and how its alpha fades with distance. It also covers how drag states pause and resume the
 * TransientView's popup in PopupManager, and how a full drag and release settles to a dismissal or
 * back to the start. The swipe helper lays out a real view, captures it, drags, releases and runs
 * the settle, checking that the popup is paused during the swipe and resumed after.
 */
package app.ui.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.sync.SwitchableDelegate;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.time.Duration;

import manager.PopupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import popup.TransientView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeDismissCallbackTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior(activity);
    /**
     * Shared by every swipe in a test; its dismissEvent reads -1 when no dismissal has happened.
     */
    private final TransientView bar = new TransientView();

    // a 300 px wide view whose left edge is at 100
    private View view(boolean rtl) {
        View view = new View(activity) {
            @Override
            public int getLayoutDirection() {
                return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
            }
        };
        // Left 100 and right 400, so the start is 100 and the width 300.
        view.layout(100, 0, 400, 100);
        return view;
    }

    @Test
    public void clampAllowsOneWidthTowardsTheAllowedSide() {
        SwipeDismissCallback callback = new SwipeDismissCallback(behavior);
        // direction, rtl, proposed left, expected left
        int[][] cases = {{0, 0, 50, 100}, {0, 0, 500, 400}, {1, 0, -250, -200}, {1, 0, 150, 100},
                {2, 0, -250, -200}, {2, 0, 500, 400}, {0, 1, 150, 100}, {0, 1, -250, -200}, {1, 1, 50, 100}, {1, 1, 500, 400}};
        // The table expects one width either side of the start, -200 to 400. Direction 0 keeps the
        // right part in LTR and the left part in RTL, 1 does the opposite, and 2 keeps both.
        // Out-of-range proposals land on 100, -200 or 400, and the vertical answer is always 0.
        for (int[] c : cases) {
            behavior.e = c[0];
            View view = view(c[1] == 1);
            callback.s(0, view);
            assertEquals(c[3], callback.c(c[2], view));
            assertEquals(0, callback.d(40, view));
        }
    }

    @Test
    public void fadeFollowsTheDistanceFromTheStart() {
        SwipeDismissCallback callback = new SwipeDismissCallback(behavior);
        // The expected alphas fit a fade that begins 0.1 × 300 = 30 px from the start and ends at
        // 0.6 × 300 = 180 px.
        behavior.g_2 = 0.1f;
        behavior.h = 0.6f;
        View view = view(false);
        callback.s(0, view);
        // Left 125 is 25 px out, before the fade begins, so alpha stays 1.
        callback.u(view, 125, 0);
        assertEquals(1f, view.getAlpha(), 0.001f);
        // Left -5 is 105 px out: 1 - (105 - 30) / 150 = 0.5.
        callback.u(view, -5, 0);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        // Left 300 is 200 px out, past 180, so alpha is 0.
        callback.u(view, 300, 0);
        assertEquals(0f, view.getAlpha(), 0.001f);
    }

    @Test
    public void dragStatePausesAndResumesThePopup() {
        behavior.b = new SwitchableDelegate(bar, 0);
        SwipeDismissCallback callback = new SwipeDismissCallback(behavior);
        // State 0 resumes the popup; states 1, 2 and 3 keep it paused.
        for (int state : new int[] {1, 0, 2, 3}) {
            callback.t(state);
            assertEquals(state != 0, PopupManager.getInstance().paused.contains(bar.token));
        }
    }

    // captures the view, drags it by dx, lets go with the velocity and runs the settle to its end
    private View swipe(int direction, int dx, float velocity) {
        behavior.e = direction;
        behavior.b = new SwitchableDelegate(bar, 0);
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        // 300 by 100 at left margin 100 matches the geometry of view().
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300, 100);
        params.leftMargin = 100;
        parent.addView(view, params);
        activity.setContentView(parent);
        // Idling lets the layout pass from setContentView place the view before it is captured.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(behavior.a.b(view, 0));
        assertTrue(PopupManager.getInstance().paused.contains(bar.token));
        behavior.a.drag(dx);
        behavior.a.release(velocity);
        // 250 ms of looper time lets the settle finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(PopupManager.getInstance().paused.contains(bar.token));
        return view;
    }

    @Test
    public void flingInAnAllowedDirectionDismisses() {
        // In direction 2 a rightward fling goes to 100 + 300 = 400, the view is hidden and
        // dismissEvent becomes 0.
        View view = swipe(2, 30, 1000f);
        assertEquals(400, view.getLeft());
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0, bar.dismissEvent);
    }

    @Test
    public void flingAgainstTheAllowedDirectionSnapsBack() {
        // Direction 0 in LTR allows only rightward movement, so a leftward fling snaps back to 100
        // and nothing is dismissed.
        View view = swipe(0, 30, -1000f);
        assertEquals(100, view.getLeft());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(-1, bar.dismissEvent);
    }

    @Test
    public void slowReleaseDismissesOnlyPastTheThreshold() {
        // Without velocity, -160 px is far enough to settle at 100 - 300 = -200 and dismiss, while
        // 140 px is not and returns to 100.
        View far = swipe(2, -160, 0f);
        assertEquals(-200, far.getLeft());
        assertEquals(View.GONE, far.getVisibility());
        // Reset so the second swipe's check does not see the first dismissal.
        bar.dismissEvent = -1;
        View near = swipe(2, 140, 0f);
        assertEquals(100, near.getLeft());
        assertEquals(View.VISIBLE, near.getVisibility());
        assertEquals(-1, bar.dismissEvent);
    }
}
