// Stand-in for EdgeToEdge: the content is laid out behind transparent system bars.
package androidx.activity;

import android.view.Window;

public final class EdgeToEdge {
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }
}
