// Stand-in for AppCompat's Toolbar: its menu view.
package menu;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarWidget {
    public ActionMenuView menuView;

    public boolean isOverflowMenuShowing() {
        return menuView != null && menuView.A != null && menuView.A.isOverflowShowing();
    }
}
