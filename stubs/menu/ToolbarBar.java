// Stand-in for AppCompat's toolbar action bar: its toolbar, also seen as the decor toolbar.
package menu;

public class ToolbarBar {
    public ToolbarWidget decorToolbar;
    public ToolbarWidget toolbar;
}
