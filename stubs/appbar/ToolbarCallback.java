// Stand-in for AppCompat's toolbar menu-builder callback: the action bar and its window callback.
package appbar;

import menu.PanelCallback;
import menu.ToolbarBar;

public class ToolbarCallback {
    public ToolbarBar host;
    public PanelCallback windowCallback;
}
