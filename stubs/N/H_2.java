// Stand-in for AndroidX ViewCompat.onApplyWindowInsets: lets the view handle the insets itself.
package N;

import android.view.View;
import android.view.WindowInsets;

public final class H_2 {
    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
