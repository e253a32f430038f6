// Stand-in for AppCompat's MenuPresenter.Callback; the no-op defaults serve classes that only carry the type.
package menu;

public interface MenuCallback {
    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }
}
