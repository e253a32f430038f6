// Stand-in for AppCompat's menu popup helper: a popup window.
package menu;

import android.widget.PopupWindow;

public class MenuPopup {
    public PopupWindow window;

    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
