/*
 * Checks three behaviours on a Robolectric activity: how a SwitchableDelegate insets listener
 * places an action-mode view under the top system inset, how MultiTypeHolder.togglePanel closes a
 * showing overflow menu or opens a prepared panel, and that a font query with no matching content
 * provider returns null.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionMenuView;

import appbar.ToolbarCallback;

import java.util.ArrayList;
import java.util.List;

import menu.MenuModel;
import menu.MenuPopup;
import menu.PanelCallback;
import menu.ToolbarBar;
import menu.ToolbarWidget;

import N.A0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import widget.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsetsMenuTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void applyWindowInsetsMovesTheActionModeViewBelowTheTopInset() {
        // Turning off decor fitting lets the window insets reach subDecor.
        activity.getWindow().setDecorFitsSystemWindows(false);
        FrameLayout subDecor = new FrameLayout(activity);
        subDecor.makeOptionalFitsSystemWindows();
        View modeView = new View(activity);
        subDecor.addView(modeView, new FrameLayout.LayoutParams(-1, 40));
        activity.setContentView(subDecor);
        f.C_2 delegate = new f.C_2();
        delegate.C = modeView;
        delegate.H = subDecor;
        delegate.r = activity;
        SwitchableDelegate listener = new SwitchableDelegate(delegate, 0);
        // Insets of 60 at the top and 30 at the bottom; only the top value moves modeView.
        A0_2 insets = new A0_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 60, 0, 30)).build());

        A0_2 shown = listener.applyWindowInsets(subDecor, insets);
        // With modeView visible, its top margin becomes the 60-pixel top inset.
        assertEquals(60, ((ViewGroup.MarginLayoutParams) modeView.getLayoutParams()).topMargin);
        assertNotNull(delegate.J_3);
        assertEquals(subDecor, delegate.J_3.getParent());
        assertEquals(60, delegate.J_3.getLayoutParams().height);
        assertEquals(View.VISIBLE, delegate.J_3.getVisibility());
        // the guard takes the top inset
        assertEquals(0, shown.d());
        // The bottom inset of 30 passes through untouched.
        assertEquals(30, shown.a());

        // With modeView gone the same insets reset its margin to 0 and the added view is hidden.
        modeView.setVisibility(View.GONE);
        A0_2 hidden = listener.applyWindowInsets(subDecor, insets);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) modeView.getLayoutParams()).topMargin);
        assertEquals(View.GONE, delegate.J_3.getVisibility());
        assertEquals(60, hidden.d());
    }

    @Test
    public void togglePanelClosesAShowingOverflowAndOtherwiseOpensAPreparedPanel() {
        List<String> calls = new ArrayList<>();
        ToolbarCallback toolbar = new ToolbarCallback();
        toolbar.windowCallback = new PanelCallback() {
            public void onPanelClosed(int featureId, MenuModel menu) {
                calls.add("closed " + featureId);
            }

            public boolean onPreparePanel(int featureId, View view, MenuModel menu) {
                calls.add("prepare " + featureId);
                return true;
            }

            public boolean onMenuOpened(int featureId, MenuModel menu) {
                calls.add("opened " + featureId);
                return true;
            }
        };
        toolbar.host = new ToolbarBar();
        toolbar.host.decorToolbar = new ToolbarWidget();
        ActionMenuView menuView = new ActionMenuView(activity);
        menuView.A = new OverflowPresenter();
        menuView.A.overflowPopup = new MenuPopup();
        menuView.A.overflowPopup.window = new PopupWindow(new View(activity), 10, 10);
        toolbar.host.decorToolbar.menuView = menuView;
        MultiTypeHolder holder = new MultiTypeHolder(toolbar, 0);

        // With nothing showing, togglePanel prepares panel 0 and then opens feature 108.
        holder.togglePanel(new MenuModel());
        assertEquals("[prepare 0, opened 108]", calls.toString());
        calls.clear();
        // Showing the overflow PopupWindow makes the next toggle close it, reported as
        // onPanelClosed for 108 with no prepare call.
        menuView.A.overflowPopup.window.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        holder.togglePanel(new MenuModel());
        assertEquals("[closed 108]", calls.toString());
    }

    @Test
    public void queryWithoutAProviderReturnsNull() {
        // No provider is registered for the no.such.fonts authority, so query returns null rather
        // than throwing; close is still called afterwards.
        MultiTypeHolder holder = new MultiTypeHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://no.such.fonts/query"));
        assertNull(holder.query(Uri.parse("content://no.such.fonts/query"), new String[] {"_id"}, new String[] {"name=Roboto"}));
        holder.close();
    }
}
