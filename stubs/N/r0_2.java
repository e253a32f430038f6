// Stand-in for AndroidX WindowInsetsCompat.Builder: builds on the platform WindowInsets.Builder.
package N;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class r0_2 {
    private final WindowInsets.Builder builder;

    public r0_2(A0_2 insets) {
        builder = new WindowInsets.Builder(insets.f());
    }

    public void g(Insets systemBars) {
        builder.setSystemWindowInsets(android.graphics.Insets.of(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom));
    }

    public A0_2 b() {
        return new A0_2(builder.build());
    }
}
