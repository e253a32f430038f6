// Stand-in for AndroidX OnApplyWindowInsetsListener.
package N;

import android.view.View;

public interface v_2 {
    A0_2 applyWindowInsets(View view, A0_2 insets);
}
