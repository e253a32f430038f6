// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener: wraps the platform insets for the listener.
package N;

import android.view.View;

public final class J_2 {
    public static void u(View view, v_2 listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.applyWindowInsets(v, A0_2.g(v, insets)).f());
    }
}
