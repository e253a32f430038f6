// Stand-in for AndroidX WindowInsetsCompat: reads the platform WindowInsets it wraps.
package N;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class A0_2 {
    public final Impl a;

    public A0_2(WindowInsets insets) {
        a = new Impl(insets);
    }

    /**
     * The view is ignored here, while AndroidX's toWindowInsetsCompat uses an attached view to
     * copy the root view's insets.
     */
    public static A0_2 g(View view, WindowInsets insets) {
        return new A0_2(insets);
    }

    public WindowInsets f() {
        return a.insets;
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    public static class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        // typeMask uses the platform's WindowInsets.Type bits (7 = the system bars).
        public androidx.core.graphics.Insets f(int typeMask) {
            Insets i = insets.getInsets(typeMask);
            return androidx.core.graphics.Insets.of(i.left, i.top, i.right, i.bottom);
        }
    }
}
