// Stand-in for AppCompat's MenuBuilder.Callback.
package widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuListener {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void togglePanel(MenuModel menu);
}
