// Stand-in for AppCompat's ActionMenuPresenter: its overflow and sub-menu popups.
package widget;

import menu.MenuPopup;

public class OverflowPresenter {
    public MenuPopup overflowPopup;
    public MenuPopup subMenuPopup;

    public boolean isOverflowShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }

    /**
     * Unlike AppCompat, a queued overflow open stays queued.
     */
    public boolean dismissOverflow() {
        if (!isOverflowShowing()) {
            return false;
        }
        overflowPopup.window.dismiss();
        return true;
    }
}
