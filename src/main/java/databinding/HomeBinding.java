/*
 * Holds the four bottom tabs of the home layout and the icon of each, as final fields set once by
 * the constructor. The root and the fragmentLayout FrameLayout are taken as arguments but not
 * kept.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

// Views of layout home.
public final class HomeBinding {
    public final ImageView messagesIcon;
    public final ImageView homeIcon;
    public final ImageView makeFriendsIcon;
    public final ImageView mineIcon;
    public final LinearLayout messagesTab;
    public final LinearLayout homeTab;
    public final LinearLayout makeFriendsTab;
    public final LinearLayout mineTab;

    /**
     * Icons come before tabs, each group ordered messages, home, make-friends, mine; since all
     * four of a group share a type, a misordered call still compiles and binds the wrong view.
     */
    public HomeBinding(ConstraintLayout root, FrameLayout fragmentLayout, ImageView messagesIcon, ImageView homeIcon,
            ImageView makeFriendsIcon, ImageView mineIcon, LinearLayout messagesTab, LinearLayout homeTab,
            LinearLayout makeFriendsTab, LinearLayout mineTab) {
        this.messagesIcon = messagesIcon;
        this.homeIcon = homeIcon;
        this.makeFriendsIcon = makeFriendsIcon;
        this.mineIcon = mineIcon;
        this.messagesTab = messagesTab;
        this.homeTab = homeTab;
        this.makeFriendsTab = makeFriendsTab;
        this.mineTab = mineTab;
    }
}
