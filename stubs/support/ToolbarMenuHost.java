// Stand-in for AppCompat's toolbar menu-presenter callback: the action bar and its panel callback.
package support;

import menu.PanelCallback;
import menu.ToolbarBar;

public class ToolbarMenuHost {
    public ToolbarBar host;
    public PanelCallback panelCallback;
}
