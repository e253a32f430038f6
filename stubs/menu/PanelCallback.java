// Stand-in for the window callback's panel methods, taking the menu model.
package menu;

import android.view.View;

public interface PanelCallback {
    void onPanelClosed(int featureId, MenuModel menu);

    boolean onPreparePanel(int featureId, View view, MenuModel menu);

    boolean onMenuOpened(int featureId, MenuModel menu);
}
