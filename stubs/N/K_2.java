// Stand-in for AndroidX ViewCompat.getRootWindowInsets.
package N;

import android.view.View;
import android.view.WindowInsets;

public final class K_2 {
    public static A0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : A0_2.g(view, insets);
    }
}
